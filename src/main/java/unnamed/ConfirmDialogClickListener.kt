package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog

class ConfirmDialogClickListener(
	val invoke: (Boolean) -> Unit,
	val dialog: AlertDialog?,
	val type: Int
) : View.OnClickListener {
	
	override fun onClick(clickedView: View?) {
		// Type 0 reports true and any other type reports false. The dialog is dismissed after the
		// callback either way.
		when (type) {
			0 -> {
				invoke(true)
				dialog?.dismiss()
			}
			
			else -> {
				invoke(false)
				dialog?.dismiss()
			}
		}
		
		
	}
}
