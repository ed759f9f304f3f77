/*
 * Handles the buttons of a dialog over BillingListActivityNew. Mode 0 cancels the dialog and
 * finishes the activity. Any other mode cancels it, records that the first run is over, and
 * restarts the app from its launcher activity in a fresh task.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.view.View
import engine.app.inapp.BillingListActivityNew

class DialogClickListener2(
    val dialog: Dialog,
    val activity: BillingListActivityNew,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                dialog.cancel()
                activity.finish()
            }

            else -> {
                dialog.cancel()
                // The flag is written through setFirstTime and also as the string "false" with a
                // blocking commit, so it is stored before the restart.
                activity.preferences!!.setFirstTime(false)
                activity.preferences!!.editor.putString("getFirsttimeString", "false").commit()

                // Relaunch the app from its launcher activity
                val launchIntent = activity.baseContext.packageManager.getLaunchIntentForPackage(
                    activity.baseContext.packageName
                )
                // With no launcher intent, nothing starts and the dialog is simply closed.
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // CLEAR_TASK together with NEW_TASK drops the current task, including this
                    // activity, so the app starts over.
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    activity.startActivity(launchIntent)
                }
            }
        }
    }
}
