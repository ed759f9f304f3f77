/*
 * Shows the exit screen as a dialog over an otherwise empty activity. The grid lists
 * Slave.exitAppList, and the two buttons choose between going back and closing the whole task. Any
 * dismissal finishes this activity. Taps on an app arrive through onAppClick, which opens that
 * app's link.
 */
package engine.app.exitapp;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quantum.email.gm.office.my.mail.client.sign.in.R;

import engine.app.server.v2.Slave;
import unnamed.MultiClickListener;

/**
 * The exit screen with the list of more apps (Slave.exitAppList): an app opens its link, "no"
 * closes the dialog and goes back, "exit" ends the app.
 */
public class ExitAdsActivity extends AppCompatActivity implements ExitListAdapter.AppClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_list_dialog);
        RecyclerView list = dialog.findViewById(R.id.exit_app_list);
        // Three apps per row.
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(new ExitListAdapter(Slave.exitAppList, this));
        // The "no" action goes through MultiClickListener under code 12, which receives the
        // activity and the dialog it needs.
        dialog.findViewById(R.id.exit_btn_no).setOnClickListener(new MultiClickListener(12, this, dialog));
        dialog.findViewById(R.id.exit_btn_yes).setOnClickListener(v -> {
            // Dismissing first also fires the dismiss listener below, which calls finish.
            // finishAffinity then also closes the activities beneath this one in the task.
            dialog.dismiss();
            finishAffinity();
        });
        // Also covers back presses and outside taps, so closing the dialog in any way closes this
        // screen too.
        dialog.setOnDismissListener(d -> finish());
        dialog.show();
    }

    @Override
    public void onAppClick(View view, String redirect) {
        // A link that no app can handle throws, and the tap is then only logged.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(redirect)));
        } catch (Exception e) {
            Log.d("ExitAdsActivity", "onAppClick: " + e);
        }
    }
}
