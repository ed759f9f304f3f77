/*
 * A click handler where kind alone decides the value given to callback: false for 0, true for any
 * other value. After the callback, the dialog is dismissed if one was supplied; a null dialog
 * skips only the dismissal.
 */
package unnamed

import android.app.Dialog
import android.view.View

class PremiumDialogClickListener2(
    val callback: (Boolean) -> Unit?,
    val dialog: Dialog?,
    val kind: Int
) : View.OnClickListener {
    // kind 0 reports false to the callback, any other value true
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                callback.invoke(false)
                if (dialog != null) {
                    dialog.dismiss()
                }
            }

            else -> {
                callback.invoke(true)
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
        }
    }
}
