/*
 * Handles a dialog button press by branching on clickKind. Kind 0 treats the target as an
 * activity, dismisses the dialog, turns off app-open ads and opens the system overlay-permission
 * screen for this package. The other kinds pass the cast target, the dialog and the button index
 * to static handlers.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

import com.brirofen.ui.activity.BaseActivity
import com.applovin.impl.mediation.debugger.b_2

import engine.app.openads.AppOpenAdsHandler

/**
 * clickKind selects the branch. Values other than 0 to 2 require clickTarget to be a Runnable.
 */
class DialogButtonListener(val clickTarget: Any,val clickKind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when(clickKind) {
            0 -> {
                val activity: Context = clickTarget as BaseActivity
                dialog.dismiss()
                // The flag is set to false before the settings screen is launched, so it is
                // already off when the app leaves the foreground.
                AppOpenAdsHandler.canShowAppOpenAd = false
                activity.startActivity(Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse("package:" + activity.applicationContext.packageName)))
            }
            1 -> b_2.a(clickTarget as b_2,dialog,which)
            2 -> com.applovin.impl.privacy.a.c.c(clickTarget as Uri,dialog,which)
            else -> com.applovin.impl.sdk.b.b.f(clickTarget as Runnable,dialog,which)
        }
    }
}
