/*
 * On dialog cancel, reloads the fragment's list j from the first entry's profileList, hands it to
 * n, refreshes n and moves o back to position 0.
 */
package unnamed;

import android.content.DialogInterface;

import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment;

public final class AdFragmentCancelListener implements DialogInterface.OnCancelListener {
    public final AdFragment fragment;

    public AdFragmentCancelListener(AdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // With no entries nothing changes; the guard also keeps get(0) from throwing on an empty
        // list.
        if (fragment.k.a().size() > 0) {
            fragment.j = ((AdProfileEntry) fragment.k.a().get(0)).profileList;
            fragment.n.i(fragment.j);
            fragment.n.notifyDataSetChanged();
            fragment.o.setSelection(0);
        }
    }
}
