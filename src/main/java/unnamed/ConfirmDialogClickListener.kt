/*
 * A click passes true to onYesClick for type 0 and false for any other type, then dismisses the
 * dialog if present.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog

class ConfirmDialogClickListener(
	val onYesClick: (Boolean) -> Unit,
	val dialog: AlertDialog?,
	val type: Int
) : View.OnClickListener {
	
	override fun onClick(clickedView: View?) {
		when (type) {
			0 -> {
				onYesClick(true)
				dialog?.dismiss()
			}
			
			else -> {
				onYesClick(false)
				dialog?.dismiss()
			}
		}
		
		
	}
}
