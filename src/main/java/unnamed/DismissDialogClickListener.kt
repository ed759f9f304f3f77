/*
 * Dismisses the dialog on click. Both mode branches do the same, and a null dialog is ignored.
 */
package unnamed

import android.app.Dialog
import android.view.View

class DismissDialogClickListener(private val dialog: Dialog?,private val mode: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> dialog?.dismiss()
            else -> dialog?.dismiss()
        }
    }

}
