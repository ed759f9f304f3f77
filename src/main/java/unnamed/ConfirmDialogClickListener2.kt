package unnamed

import android.content.DialogInterface

/**
 * Reports the choice to the callback and dismisses the dialog:
 * kind 0 → callback(true); any other kind → callback(false).
 */
class ConfirmDialogClickListener2(
    val kind: Int,
    val callback: (Boolean) -> Unit
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                // The callback runs before dismissal, so an exception it throws leaves the dialog
                // showing.
                callback.invoke(true)
                dialog.dismiss()
            }
            else -> {
                callback.invoke(false)
                dialog.dismiss()
            }
        }
    }
}
