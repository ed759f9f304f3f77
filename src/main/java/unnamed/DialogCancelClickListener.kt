/*
 * On click, logs one of two analytics events, chosen by mode, and then dismisses the dialog.
 */
package unnamed

import android.app.Dialog
import android.view.View
import com.brirofen.ui.activity.BaseActivity
import engine.app.analytics.logAnalyticsEvent

class DialogCancelClickListener(private val activity: BaseActivity,private val dialog: Dialog,private val mode: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        // Mode 0 logs the rename-dialog cancel event. Every other value, including negatives, logs
        // the generic cancel event.
        when (mode) {
            0 -> {
                activity.logAnalyticsEvent("GA_PROFILE_LIST_PAGE_RENAME_DIALOG_CANCEL_BUTTON")
                dialog.dismiss()
            }
            else -> {
                activity.logAnalyticsEvent("PROFILE_LIST_PAGE_DIALOG_CANCEL_BUTTON")
                dialog.dismiss()
            }
        }
    }
}
