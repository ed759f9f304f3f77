/*
 * Shows an exit confirmation as a bottom sheet over this activity, with a native ad chosen by the
 * exit type extra: "exit_type_2" adds a large ad view, "exit_type_3" a medium one, and any other
 * value or a missing extra adds none. Each way of closing the sheet ends in finish through its
 * dismiss listener. appExitExit also finishes the whole affinity group, while the no button goes
 * back.
 */
package engine.app.exitapp

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R

import engine.app.adshandler.AHandler
import engine.app.analytics.EngineAnalyticsConstant
import engine.app.listener.NativeAdsListener

class ExitAdsType2Activity : AppCompatActivity() {
    companion object{
        val NONE_VALUE = 0
    }
    var bottomSheet: BottomSheetDialog? = null
    var exitType: String? = null
    /**
     * Dismissing first fires the dismiss listener, which finishes this activity. finishAffinity
     * then also closes the activities below it in the task that share its affinity.
     */
    fun appExitExit(view: View?) {
        bottomSheet?.dismiss()
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent!=null){
            // Without this extra, exitType stays null and the sheet shows no ad.
            exitType = intent!!.getStringExtra(EngineAnalyticsConstant.exitPageTypeKey)
        }
        bottomSheet =
            BottomSheetDialog(this, com.quantum.email.gm.office.my.mail.client.sign.`in`.R.style.BottomSheetDialogNew)
        bottomSheet?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        bottomSheet?.setContentView(com.quantum.email.gm.office.my.mail.client.sign.`in`.R.layout.exit_layout_type2)
        // A cancelable sheet can be closed by back or an outside tap, and that dismissal also
        // finishes the activity.
        bottomSheet?.setCancelable(true)
        val behavior: BottomSheetBehavior<FrameLayout>? = bottomSheet?.behavior
        // Opens the sheet fully expanded instead of at its peek height.
        behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        if (!isFinishing) {
            try {
                bottomSheet?.show()
            } catch (e: WindowManager.BadTokenException) {
                e.printStackTrace()
            }
        }
        val ads_native = bottomSheet?.findViewById<LinearLayout>(com.quantum.email.gm.office.my.mail.client.sign.`in`.R.id.native_ads)
        val exit_btn_no = bottomSheet?.findViewById<TextView>(com.quantum.email.gm.office.my.mail.client.sign.`in`.R.id.exit_btn_no)
        when(exitType){
            "exit_type_2"->{
                ads_native?.addView(
                    AHandler.getInstance().getLargeNativeAdView(this, object :
                        NativeAdsListener {
                        override fun onNativeAdLoaded() {}
                        override fun onNativeAdFailed() {}
                    } )
                )

            }
            "exit_type_3"->{
                ads_native?.addView(
                    AHandler.getInstance().getMediumNativeAdView(this, object :
                        NativeAdsListener {
                        override fun onNativeAdLoaded() {}
                        override fun onNativeAdFailed() {}
                    } )
                )
            }
        }

        exit_btn_no?.setOnClickListener {
            // The sheet goes first: a screen finished under an open sheet would leak its window.
            bottomSheet?.dismiss()
            onBackPressedDispatcher.onBackPressed()
        }
        // Dismissal by any route finishes this activity, so no empty screen is left behind the
        // closed sheet.
        bottomSheet?.setOnDismissListener {
            finish()
        }
    }
}
