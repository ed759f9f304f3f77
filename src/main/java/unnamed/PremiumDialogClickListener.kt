/*
 * On click, reports through the callback whether premium was chosen, then dismisses the dialog.
 */
package unnamed

import android.app.Dialog
import android.view.View

class PremiumDialogClickListener(private val isPremiumClick: (Boolean) -> Unit, private val dialog: Dialog, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Mode 0 passes false and any other mode passes true. The callback runs before the
        // dismiss.
        when (mode) {
            0 -> {
                isPremiumClick.invoke(false)
                dialog.dismiss()
            }
            else -> {
                isPremiumClick.invoke(true)
                dialog.dismiss()
            }
        }
    }
}
