/*
 * Handles taps on the More screen items. Each listener is built with one fixed action code, and a
 * click runs that code's branch against the given fragment. Most branches log a named fragment
 * event, then open a screen, an ad, a share or feedback flow, or an external page. Action 1 is a
 * chain of checks: phone-state permission first, then overlay permission, and GDK.c runs only when
 * both are held. Actions 9 and 10 write the shared static flag AppOpenAdsHandler.canShowAppOpenAd
 * before opening a browser view.
 */
package com.brirofen.ui.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import com.brirofen.ui.activity.MainActivity
import com.application.appsrc.activity.LanguageActivity
import com.calldorado.Calldorado
import com.calldorado.GDK
import engine.app.adshandler.AHandler
import engine.app.adshandler.PromptHander
import engine.app.analytics.logFragmentEvent
import engine.app.openads.AppOpenAdsHandler
import engine.app.server.v2.DataHubConstant
import engine.app.server.v2.Slave
import engine.app.serviceprovider.Utils
import engine.app.ui.AboutUsActivity
import unnamed.AppLogger

class MoreItemClickListener(private val fragment: MoreFragment, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // Codes 0 to 10 have their own branches, and any other value, such as 11 or -1, opens the
        // about screen.
        when (action) {
            // Casts straight to MainActivity, so this action needs the fragment to be hosted
            // there, and no event is logged.
            0 -> (fragment.activity as MainActivity).onBackPressed()
            1 -> {
                fragment.logFragmentEvent("SETTING_PAGE_CALLER_ID_BUTTON")

                val activity = fragment.activity
                // This check guards every cast below; when the fragment is detached or hosted
                // elsewhere, the tap only logs the event.
                if (activity != null && fragment.activity is MainActivity) {
                    if ((fragment.activity as MainActivity).checkSelfPermission(
                            Manifest.permission.READ_PHONE_STATE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // Android returns true here after an earlier denial, and the app's own
                        // dialog is shown. It returns false on a first request or after the user
                        // chose not to be asked again, and those cases go straight to the system
                        // prompt.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                fragment.activity as MainActivity,
                                Manifest.permission.READ_PHONE_STATE
                            )
                        ) {
                            (fragment.activity as MainActivity).showPhoneStatePermissionDialog(
                                PhoneStatePermissionCallback(fragment.activity as MainActivity)
                            )
                        } else {
                            // 1001 is the request code for the phone state permission
                            ActivityCompat.requestPermissions(
                                fragment.activity as MainActivity,
                                arrayOf(Manifest.permission.READ_PHONE_STATE),
                                1001
                            )
                        }
                    } else {
                        // Reached only when phone state is granted; a missing overlay permission
                        // shows its own dialog instead.
                        if (!Settings.canDrawOverlays(fragment.activity as MainActivity)) {
                            (fragment.activity as MainActivity).showOverlayPermissionDialog()
                        } else {
                            // A RuntimeException from GDK.c is logged and printed, then dropped,
                            // so the tap does not crash the screen.
                            try {
                                GDK.c(activity)
                            } catch (e: RuntimeException) {
                                AppLogger.logError(Calldorado.a, e.message)
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }

            // No event is logged here, and if the fragment has no binding, null is passed as the
            // holder.
            2 -> AHandler.getInstance().showBannerAd(
                fragment.activity,
                fragment.binding?.adsHolder
            )

            3 -> {
                fragment.logFragmentEvent("SETTING_PAGE_PREMIUM_BUTTON")
                AHandler.getInstance().showPremiumPage(fragment.context)
            }

            4 -> {
                fragment.logFragmentEvent("SETTING_PAGE_LANGUAGE_BUTTON")
                val intent = Intent(fragment.context, LanguageActivity::class.java)
                fragment.startActivity(intent)
                // The language screen is started before the app ad is requested, and the ad is
                // skipped for any other host.
                if (fragment.activity is MainActivity) {
                    (fragment.activity as MainActivity).showAppAd()
                }
            }

            5 -> {
                fragment.logFragmentEvent("SETTING_PAGE_FEEDBACK_BUTTON")
                Utils().sendFeedback(fragment.context)
            }

            6 -> {
                fragment.logFragmentEvent("SETTING_PAGE_MORE_APP_BUTTON")
                Utils().showMoreApps(fragment.context)
            }

            7 -> {
                fragment.logFragmentEvent("SETTING_PAGE_SHARE_APP_BUTTON")
                Utils().shareApp(fragment.context)
            }

            8 -> {
                fragment.logFragmentEvent("SETTING_PAGE_RATE_APP_BUTTON")
                PromptHander().rateApp(true, fragment.activity)
            }

            9 -> {
                fragment.logFragmentEvent("SETTING_PAGE_PRIVACY_BUTTON")
                // Set to false before the browser is opened; nothing in this listener sets it back
                // to true.
                AppOpenAdsHandler.canShowAppOpenAd = false

                // Catches failures such as ActivityNotFoundException when no app can handle
                // ACTION_VIEW for the URL.
                try {
                    val url: String = Slave.PRIVACY_POLICY_URL
                    // Built only when the fragment has a context; the safe call below then skips
                    // the launch for a detached fragment.
                    val intent =
                        fragment.context?.let { Intent(Intent.ACTION_VIEW, Uri.parse(url)) }

                    fragment.context?.startActivity(intent)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            10 -> {
                fragment.logFragmentEvent("SETTING_PAGE_TERM_AND_CONDITION_BUTTON")
                AppOpenAdsHandler.canShowAppOpenAd = false

                try {
                    val url: String = Slave.TERMS_AND_CONDITION_URL
                    val defaultBrowser = fragment.context?.let {
                        Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    }
                    fragment.context?.startActivity(defaultBrowser)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            else -> {
                fragment.logFragmentEvent("SETTING_PAGE_ABOUT_US_BUTTON")
                AHandler.getInstance()
                val activity = fragment.activity
                DataHubConstant(activity)
                activity!!.startActivity(Intent(activity, AboutUsActivity::class.java))
            }
        }
    }
}
