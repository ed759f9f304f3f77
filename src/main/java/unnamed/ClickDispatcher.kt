/*
 * Handles a click by kind, casting target to the type each branch needs, so a mismatched target
 * throws ClassCastException. Kinds 0 to 16 each run one action, such as forwarding the view to a
 * helper, clearing a name field, navigating up, toggling a view or dismissing a bottom sheet. Any
 * other kind runs the billing do-not-show branch. Branches 3 and 13 and the fallback chain several
 * steps whose order matters.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.findNavController
import com.brirofen.process.BaseProcessActivity
import com.brirofen.ui.activity.BaseActivity
import com.brirofen.ui.activity.MainActivity
import com.brirofen.ui.activity.SplashActivity
import com.brirofen.ui.fragment.AdsFragment
import com.brirofen.ui.fragment.GenerateAIFragment
import com.applovin.impl.a.a.a_2
import com.applovin.impl.a.a.b.a.c
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.calldorado.Calldorado
import com.calldorado.CalldoradoApplication
import com.calldorado.blocking.BlockFromContactsAdapter
import com.calldorado.blocking.CallLogAdapter
import com.calldorado.ui.debug_dialog_items.debug_fragments.ServerFragment
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage
import com.example.brirofen.databinding.RenameNameProfileLayoutBinding
import com.example.brirofen.databinding.SetProfileNameLayoutBinding
import com.example.chatgpt.chat.ui.DynamicChatFragment
import com.example.chatgpt.interest.InterestFragment
import com.example.chatgpt.question.QuestionFragment
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R
import engine.app.adshandler.AHandler
import engine.app.analytics.logAnalyticsEvent
import engine.app.exitapp.ExitAdsType2Activity
import engine.app.inapp.BillingListActivityNew

/**
 * Click listener shared by several screens; [kind] selects the action for [target].
 */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener{

        override fun onClick(view: View) {
        when (kind) {
            0->BaseProcessActivity.onToolbarBackClick(target as BaseProcessActivity, view)
            1->(target as RenameNameProfileLayoutBinding).enterName.text?.clear()
            2->(target as SetProfileNameLayoutBinding).enterName.text?.clear()
            // Splash start: logs the click, passes the EULA and privacy-policy conditions as true
            // to Calldorado.a, then records in two ways that the first run is over before
            // navigating, so the next screen already sees both values; a null preferences skips
            // the writes but still navigates.
            3->{
                (target as SplashActivity).logAnalyticsEvent("splash_page_lets_start_button")
                var map = HashMap<Calldorado.Condition,Boolean>()
                map[Calldorado.Condition.EULA] = true
                map[Calldorado.Condition.PRIVACY_POLICY] = true
                Calldorado.a(target,map)
                target.preferences?.setFirstTime(false)
                val preferenceHelper = target.preferences
                if (preferenceHelper != null) {
                    preferenceHelper.editor.putString("getFirsttimeString", "false")
                    preferenceHelper.editor.commit()
                }
                target.navigateToNextScreen()
            }
            4->{
                AHandler.getInstance().showPremiumPage((target as AdsFragment).context)
            }
            // Navigates to the AI mail graph first, then shows the app ad only when the hosting
            // activity is a MainActivity; otherwise only the navigation happens.
            5->{
                (target as GenerateAIFragment).findNavController().navigate(R.id.ai_mail_navigation, null, null)
                if (target.activity is MainActivity) {
                    BaseActivity.showAppAd(target.activity as MainActivity)
                }
            }
            6->a_2.e(target as a_2, view)
            7-> c.a(target as c, view)
            8-> MaxNativeAdView.b(target as MaxNativeAd, view)
            9->(target as BlockFromContactsAdapter.ViewHolder).d.toggle()
            10->(target as CallLogAdapter.GDK).d.toggle()
            // Shows a cancelable dialog titled "Server Reply" whose message is read through
            // CalldoradoApplication.r; the Close button has no listener, so tapping it only
            // dismisses the dialog.
            11->{
                val serverFragment = target as ServerFragment
                val builder = AlertDialog.Builder(serverFragment.context)
                builder.setTitle("Server Reply")
                builder.setMessage(CalldoradoApplication.r(serverFragment.a).a.d().u)
                builder.setPositiveButton("Close", null)
                builder.setCancelable(true)
                builder.show()
            }
            12->CardsViewPage.b(target as CardsViewPage, view)
            // Runs the fragment's action at once, then posts DynamicChatUpdateTask with kind 0 on
            // the main looper, so that update runs about 2 seconds after the click.
            13->{
                val dynamicChatFragment = target as DynamicChatFragment
                 dynamicChatFragment.onActionClick()
                Handler(Looper.getMainLooper()).postDelayed(
                    DynamicChatUpdateTask(dynamicChatFragment, 0), 2000
                )
            }
            14-> (target as InterestFragment).findNavController().navigateUp()
            15-> (target as QuestionFragment).findNavController().navigateUp()
            // With no bottom sheet set, nothing happens.
            16-> (target as ExitAdsType2Activity).bottomSheet?.dismiss()
            else->{
                (target as BillingListActivityNew).logAnalyticsEvent("BILLING_PAGE_PURCHASE_DO_NOT_SHOW_BUTTON")
                // In the fallback, preferences must be non-null or this throws; the flag is
                // committed before RESULT_OK is set and the activity finishes, so the caller gets
                // OK only after the do-not-show choice is stored.
                val preferences = target.preferences!!
                preferences.editor.putString("key_do_not_show", "true")
                preferences.editor.commit()
                target.setResult(Activity.RESULT_OK)
                target.finish()
            }
        }
    }
}
