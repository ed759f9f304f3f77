/*
 * On click, logs an analytics event and closes the intro activity with a result code. The event
 * and the code are both picked by mode.
 */
package unnamed

import android.view.View
import com.brirofen.ui.activity.IntroActivity
import engine.app.analytics.logAnalyticsEvent

class IntroButtonClickListener(private val activity: IntroActivity, private val mode: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        // Mode 0 closes with 102, and every other mode closes with 101.
        when (mode) {
            0 -> {
                activity.logAnalyticsEvent("TUTORIAL_PAGE_GENERATE_MAIL_BUTTON")
                activity.closeWithResult(102)
            }
            else -> {
                activity.logAnalyticsEvent("PERMISSION_PAGE_CHECK_MAIL_BUTTON")
                activity.closeWithResult(101)
            }
        }
    }
}
