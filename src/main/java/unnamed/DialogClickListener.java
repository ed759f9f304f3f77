/*
 * Click listener for a captured dialog. opCode 0 hands the dialog and the clicked view to
 * BaseProcessActivity; any other value dismisses the dialog itself.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.brirofen.process.BaseProcessActivity;

public final class DialogClickListener implements View.OnClickListener {
    public final int opCode;

    public final AlertDialog dialog;

    public DialogClickListener(AlertDialog dialog, int opCode) {
        this.opCode = opCode;
        this.dialog = dialog;
    }

    public final void onClick(View v) {
        switch (opCode) {
            case 0:
                BaseProcessActivity.dismissHintDialog(dialog, v);
                return;

            default:
                // A null dialog turns the click into a no-op.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
        }
    }
}
