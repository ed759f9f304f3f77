/*
 * Binds each ExitAppListResponse to a grid cell showing its name and, when one is given, its icon
 * loaded through Picasso. Each cell's click goes through a MultiClickListener built with code 13,
 * this adapter and that app. The public clickListener is the hook the app's link is handed to.
 */
package engine.app.exitapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quantum.email.gm.office.my.mail.client.sign.in.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import engine.app.server.v2.ExitAppListResponse;
import unnamed.MultiClickListener;

/** The exit screen's list of apps; a tap hands the app's link to the click listener. */
public class ExitListAdapter extends RecyclerView.Adapter<ExitListAdapter.Holder> {

    public interface AppClickListener {
        void onAppClick(View view, String redirect);
    }

    public final AppClickListener clickListener;
    /**
     * Kept by reference, not copied; later changes to the list show only once the adapter is
     * notified.
     */
    private final List<ExitAppListResponse> apps;

    public ExitListAdapter(List<ExitAppListResponse> apps, AppClickListener clickListener) {
        this.apps = apps;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.exit_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ExitAppListResponse app = apps.get(position);
        holder.name.setText(app.app_list_name);
        // Skips null or empty icon addresses, since Picasso rejects an empty path. The image view
        // then keeps whatever it had, which a recycled cell may carry over.
        if (app.app_list_icon_src != null && !app.app_list_icon_src.isEmpty()) {
            Picasso.get().load(app.app_list_icon_src).into(holder.icon);
        }
        // A new listener on every bind, so a recycled cell always points at the app it now shows.
        holder.itemView.setOnClickListener(new MultiClickListener(13, this, app));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * Caches the two views so that binding does not search the layout again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.exit_app_icon);
            name = view.findViewById(R.id.exit_app_name);
        }
    }
}
