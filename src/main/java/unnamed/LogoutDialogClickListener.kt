/*
 * A click handler shared by both buttons of a logout dialog, with kind choosing the branch. Each
 * branch logs its own analytics event through the activity, reports the choice to callback (false
 * for cancel, true for logout) and then dismisses the dialog. Because the callback runs before
 * dismiss is called, the dialog is still open while the callback runs.
 */
package unnamed

import android.app.Dialog
import android.view.View
import com.brirofen.ui.activity.BaseActivity
import com.brirofen.ui.activity.LoginConfirmationActivity
import engine.app.analytics.logAnalyticsEvent

class LogoutDialogClickListener(
    activity: LoginConfirmationActivity,
    val callback: (Boolean) -> Unit?,
    val dialog: Dialog,
    val kind: Int
) : View.OnClickListener {
    val activity: BaseActivity = activity

    // kind 0 is the cancel button, any other value the logout button
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                activity.logAnalyticsEvent(
                    "PROFILE_LIST_PAGE_LOGOUT_DIALOG_CANCEL_BUTTON"
                )
                callback.invoke(false)
                dialog.dismiss()
            }

            else -> {
                activity.logAnalyticsEvent(
                    "PROFILE_LIST_PAGE_LOGOUT_DIALOG_LOGOUT_BUTTON"
                )
                callback.invoke(true)
                dialog.dismiss()
            }
        }
    }
}
