/*
 * Maps a click on the profile list page to an action by type and logs a distinct analytics event
 * for each. Types 0 and 1 both add a profile, type 2 toggles manage mode, and any other type acts
 * as back.
 */
package unnamed

import android.view.View
import com.brirofen.ui.activity.LoginConfirmationActivity
import engine.app.analytics.logAnalyticsEvent

class ProfileListClickListener(
    val activity: LoginConfirmationActivity,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                activity.logAnalyticsEvent("PROFILE_LIST_PAGE_ADD_PROFILE_BUTTON")
                activity.addNewProfile()
            }
            1 -> {
                activity.logAnalyticsEvent("PROFILE_LIST_PAGE_ADD_PROFILE_BOTTOM_BUTTON")
                activity.addNewProfile()
            }
            2 -> {
                activity.logAnalyticsEvent("PROFILE_LIST_PAGE_ADD_MANAGE_BUTTON")
                activity.toggleManageMode()
            }
            else -> {
                activity.logAnalyticsEvent("PROFILE_LIST_PAGE_BACK_BUTTON")
                // Back leaves manage mode first if it is on, and performs the activity's back
                // navigation only when manage mode is off.
                if (activity.isManageMode) activity.toggleManageMode()
                else activity.onBackPressed()
            }
        }
    }
}
