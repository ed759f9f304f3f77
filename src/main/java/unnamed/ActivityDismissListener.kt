/*
 * Dismiss listener whose kind picks the action: 0 hands the activity, cast to a_2, and the dialog
 * to a_2.c; any other kind finishes ExitAdsType2Activity.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import com.applovin.impl.mediation.debugger.ui.a.a_2
import engine.app.exitapp.ExitAdsType2Activity

class ActivityDismissListener(val activity: Activity, val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dismissedDialog: DialogInterface?) {
        when (kind) {
            0 -> a_2.c(activity as a_2, dismissedDialog)
            else -> (activity as ExitAdsType2Activity).finish()
        }
    }
}
