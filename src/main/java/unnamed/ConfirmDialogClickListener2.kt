package unnamed

import android.content.DialogInterface
import com.brirofen.ui.activity.BaseActivity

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
                val onResult = callback
                val defaultValue = BaseActivity.DEFAULT_VALUE
                // The callback runs before dismissal, so an exception it throws leaves the dialog
                // showing.
                onResult.invoke(true)
                dialog.dismiss()
            }
            else -> {
                val onResult = callback
                val defaultValue = BaseActivity.DEFAULT_VALUE
                onResult.invoke(false)
                dialog.dismiss()
            }
        }
    }
}
