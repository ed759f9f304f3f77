/*
 * Dispatches view clicks to one of fifteen branches chosen by clickKind, and uses clickOwner and
 * clickArgument as the objects that branch works on. The branches remove a blocked number from the
 * database and from both adapter lists, hand on a chosen country, set a debug ad timeout, start
 * debug ad loads, remove a list row, run dialog and snackbar actions, report a category choice,
 * save interests and navigate, and close exit or billing screens. Nothing is kept between clicks,
 * and all state lives in the owner and argument objects.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import com.calldorado.ad.AdResultSet
import com.calldorado.ad.Ubh
import com.calldorado.blocking.BlockDbHandler
import com.calldorado.blocking.BlockedNumbersAdapter
import com.calldorado.blocking.CountryAdapter
import com.calldorado.blocking.data_models.BlockObject
import com.calldorado.data.Country
import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment
import com.calldorado.ui.debug_dialog_items.waterfall.RecyclerListAdapter
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage
import com.example.chatgpt.base.BaseFragment
import com.example.chatgpt.databinding.InterestLayoutBinding
import com.example.chatgpt.interest.InterestFragment
import com.example.chatgpt.pref.GPTPrefrence
import com.example.chatgpt.retrofit.interfaces.CatItemClickListener
import com.example.chatgpt.retrofit.responce.categoryApi.CategoryData
import com.google.android.material.snackbar.Snackbar
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R

import engine.app.analytics.EngineAnalyticsConstant
import engine.app.analytics.logAnalyticsEvent
import engine.app.exitapp.ExitAdsActivity
import engine.app.exitapp.ExitListAdapter
import engine.app.inapp.BillingListActivityGrid
import engine.app.server.v2.ExitAppListResponse

import kotlin.jvm.internal.Ref

/**
 * One listener class serves many click targets. clickKind picks the branch, and clickOwner and clickArgument must
 * be the types that branch casts them to, or the click throws ClassCastException. Any value
 * outside 0 to 13, negatives included, goes to the else branch.
 */
class MultiClickListener(val clickKind: Int, val clickOwner: Any, val clickArgument: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickKind) {
            0 -> {
                val adapter = this.clickOwner as BlockedNumbersAdapter
                val blockObject = this.clickArgument as BlockObject
                // The entry is deleted from the block database first and then removed from both
                // adapter lists, so storage and the adapter's lists drop the same object before
                // the redraw. The log shows the size of list c afterward.
                BlockDbHandler.a(adapter.a).b(blockObject)
                adapter.b.remove(blockObject)
                adapter.c.remove(blockObject)
                adapter.notifyDataSetChanged()
                DebugLog.e("BlockedNumbersAdapter", "listsize = " + adapter.c.size)
            }
            1 -> {
                val adapter = this.clickOwner as CountryAdapter
                val country = this.clickArgument as Country
                adapter.b.a(country)
            }
            2 -> {
                val fragment = this.clickOwner as AdFragment
                val editText = this.clickArgument as EditText
                val s = editText.text.toString()
                // TextUtils.isEmpty already rules out a blank field, so the inner isNotEmpty check
                // always passes here.
                if (!TextUtils.isEmpty(s)) {
                    // Accepts an optional leading minus followed by decimal digits only
                    var isNumber = false
                    if (s.isNotEmpty()) {
                        isNumber = true
                        for (index in s.indices) {
                            // For example, "-" alone fails because the minus is the whole string,
                            // "-30" passes, and "3a" fails at index 1 because Character.digit
                            // returns -1. A minus after index 0 counts as a non-digit and fails.
                            if (if (index == 0 && s[index] == '-') s.length == 1
                                else Character.digit(s[index], 10) < 0) {
                                isNumber = false
                                break
                            }
                        }
                    }
                    if (isNumber) {
                        val config = fragment.h.d()
                        // The check does not limit length, so text outside the Long range, such
                        // as a 20-digit value, is ignored here.
                        val timeout = s.toLongOrNull() ?: return
                        // The parsed value is stored in config.k and also passed to config.c under
                        // the key "debugAdTimeout".
                        config.k = timeout
                        config.c("debugAdTimeout", timeout, true, false)
                        DebugLog.e("AdFragment", "time = " + s)
                        Toast.makeText(fragment.h(), "Can't be after lollipop", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            3 -> {
                val fragment: Fragment = this.clickOwner as AdFragment
                val layout: ViewGroup = this.clickArgument as LinearLayout
                // The layout is cleared before a new load starts with a listener built on that
                // same layout.
                layout.removeAllViews()
                Ubh(fragment.activity, androidx.core.view.inputmethod.TaggedDelegateListener(layout, 15),
                    AdResultSet.LoadedFrom.AFTERCALL_INTENT)
            }
            4 -> {
                val fragment = this.clickOwner as AdFragment
                val button = this.clickArgument as Button
                // The button is disabled and greyed and a progress bar is added before the load
                // starts. The fragment, the button and the bar are all handed to the
                // CallbackAdapter.
                fragment.s = true
                button.isEnabled = false
                button.setTextColor(Color.GRAY)
                val bar = ProgressBar(fragment.h())
                fragment.r.addView(bar)
                fragment.r.invalidate()
                Ubh(fragment.h(), CallbackAdapter(fragment, 3, button, bar), AdResultSet.LoadedFrom.CALL)
                fragment.i.fullScroll(View.FOCUS_DOWN)
            }
            5 -> {
                val adapter = this.clickOwner as RecyclerListAdapter
                val holder: RecyclerView.ViewHolder = this.clickArgument as RecyclerListAdapter.ItemViewHolder
                // Both reads of adapterPosition happen before the adapter is notified, so they
                // return the same index.
                adapter.a.removeAt(holder.adapterPosition)
                adapter.notifyItemRemoved(holder.adapterPosition)
            }
            6 -> {
                val callback = this.clickOwner as DialogCallback
                val dialog = this.clickArgument as Dialog
                // The callback runs before the dialog is dismissed, so the dialog is still showing
                // while the callback runs.
                callback.onButtonClick()
                dialog.dismiss()
            }
            7 -> CardsViewPage.d(this.clickOwner as CardsViewPage, this.clickArgument as String, view)
            8 -> {
                val catItemListener = this.clickOwner as CatItemClickListener
                val category = this.clickArgument as CategoryData
                // Only the category id is passed on, not the whole CategoryData.
                catItemListener.onCatItemClicked(category.id)
            }
            9 -> {
                val selected = this.clickOwner as Ref.BooleanRef
                val fragment = this.clickArgument as InterestFragment
                // BooleanRef is a mutable box shared with the code that built this listener, so
                // the flag is read at click time rather than when the listener was created.
                if (selected.element) {
                    // The fragment's current selection is copied into a new list before it is
                    // saved.
                    val list = ArrayList(fragment.selectedInterests)
                    val context: Context? = fragment.context
                    if (context != null) {
                        GPTPrefrence(context).saveSelectedInterests(list)
                    }
                    // The clicked view's controller pops the back stack, and then the controller
                    // found from the binding's button does the navigation.
                    Navigation.findNavController(view).popBackStack()
                    val binding: InterestLayoutBinding = fragment.binding
                    val interestBtn: AppCompatTextView = binding.interestBtn
                    Navigation.findNavController(interestBtn).navigate(R.id.ai_cat_navigation, null, null)
                } else {
                    val context: Context? = fragment.context
                    if (context != null) {
                        // When the flag is false, an empty selection is saved and the back stack
                        // is not popped before navigating.
                        GPTPrefrence(context).saveSelectedInterests(ArrayList())
                    }
                    val binding: InterestLayoutBinding = fragment.binding
                    val interestBtn: AppCompatTextView = binding.interestBtn
                    Navigation.findNavController(interestBtn).navigate(R.id.ai_cat_navigation, null, null)
                }
                // This runs after navigation in both cases.
                BaseFragment.afterNavigate(fragment)
            }
            10 -> {
                (this.clickArgument as View.OnClickListener).onClick(view)
                (this.clickOwner as Snackbar).dismiss()
            }
            11 -> {
                val owner = this.clickOwner as com.ironsource.sdk.k.e
                val viewName = this.clickArgument as com.ironsource.sdk.k.e.b
                val listener: com.ironsource.sdk.k.e.a_2? = owner.a
                // When the owner's a is null, the click does nothing.
                if (listener != null) {
                    listener.a(viewName)
                }
            }
            12 -> {
                val context = this.clickOwner as Context
                val dialog = this.clickArgument as Dialog
                // Only an ExitAdsActivity logs the close event, and any other context just
                // dismisses the dialog.
                if (context is ExitAdsActivity) {
                    context.logAnalyticsEvent(EngineAnalyticsConstant.EXIT_DIALOG_CLOSE)
                }
                dialog.dismiss()
            }
            13 -> {
                val adapter = this.clickOwner as ExitListAdapter
                val exitData = this.clickArgument as ExitAppListResponse
                // The clicked view and the item's app_list_redirect are passed to the adapter's
                // clickListener.
                adapter.clickListener.onAppClick(view, exitData.app_list_redirect)
            }
            else -> {
                val activity: Activity = this.clickOwner as BillingListActivityGrid
                val dialog = this.clickArgument as Dialog
                // Cancel also runs any cancel listener set on the dialog, and then the activity
                // finishes. Every clickKind outside 0 to 13 ends here.
                dialog.cancel()
                activity.finish()
            }
        }
    }
}
