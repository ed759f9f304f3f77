/*
 * Base fragment with shared helpers for the app's screens. It takes the repository from the
 * application object and keeps the progress dialog on the host activity, which must be a
 * BaseActivity. It builds delete and premium prompts whose buttons hand the dialog and caller
 * callbacks to separate listener objects. It also decides, from the purchase-info string and the
 * stored chat count, whether the chat limit applies.
 */
package com.example.chatgpt.base

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.example.chatgpt.MainApplicationGPT
import com.example.chatgpt.pref.GPTPrefrence
import com.example.chatgpt.retrofit.repository.Repository
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R
import com.quantum.email.gm.office.my.mail.client.sign.`in`.databinding.ChatPremiumPromptBinding
import com.quantum.email.gm.office.my.mail.client.sign.`in`.databinding.DeleteChatPromptBinding
import engine.app.adshandler.AHandler
import engine.app.server.v2.Slave
import unnamed.ConfirmDialogClickListener
import unnamed.DismissDialogClickListener
import unnamed.PremiumDialogClickListener2

open class BaseFragment : Fragment() {
    var repository: Repository?=null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The repository is fetched only while still null, so a value assigned earlier is kept
        // when the view is created again.
        if (repository == null) {
            repository = (activity?.application as MainApplicationGPT).repository
        }
    }

    fun showProgressDialog() {
        val bActivity = activity as BaseActivity
        try {
            // The previous dialog is dismissed before the field is overwritten, so it is not left
            // on screen with nothing referencing it.
            if (bActivity.mDialog != null) bActivity.mDialog!!.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            bActivity.mDialog = Dialog(bActivity)
            bActivity.mDialog!!.setContentView(R.layout.progress_dialoag_layout)
            bActivity.mDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Not cancelable, so back or outside taps do not close it; only dismissProgressDialog
            // does.
            bActivity.mDialog?.setCancelable(false)
            bActivity.mDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object{
        val defaultValue= 0

        /** Shows an interstitial after a navigation from this fragment. */
        @JvmStatic
        fun afterNavigate(baseFragment: BaseFragment) {
            AHandler.getInstance().showAd(false, baseFragment.activity)
        }
    }



    fun dismissProgressDialog() {
        val bActivity = activity as BaseActivity
        try {
            // Dismisses only a dialog that is showing; the reference stays in mDialog until the
            // next showProgressDialog replaces it.
            if (bActivity.mDialog != null && bActivity.mDialog!!.isShowing) bActivity.mDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showToast(s: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
    }


    fun showDeleteDialog(position: Int, onYesClick: (Boolean)->Unit) {
        var binding: DeleteChatPromptBinding? = null
        var  dialogBuilder: MaterialAlertDialogBuilder? = null
        var dialog: AlertDialog? = null
        val layoutInflater = LayoutInflater.from(context)
        binding = DeleteChatPromptBinding.inflate(layoutInflater, null, false)

        // Position -1 selects the single-email message; any other value is formatted into the
        // what_you_want_delete string.
        binding.dialogTitle.text = if (position==-1) getString(R.string.do_you_want_to_delete_this_email) else getString(R.string.what_you_want_delete, position)

        val context = context
        // Without a context no dialog is built, so the listeners below get a null dialog and
        // nothing is shown.
        if (context != null) {
            dialogBuilder = MaterialAlertDialogBuilder(context)
            dialogBuilder.setView(binding.root)
            dialogBuilder.setBackground(ContextCompat.getDrawable(context, R.drawable.black_card_view_bg))
            dialog = dialogBuilder.create()
        }
        if (dialog != null) {
            dialog.setCancelable(false)
        }

        // Both buttons share the callback and dialog; the third argument is 0 for delete and 1 for
        // cancel.
        binding.delete.setOnClickListener(ConfirmDialogClickListener(onYesClick, dialog, 0))
        binding.cancel.setOnClickListener(ConfirmDialogClickListener(onYesClick, dialog, 1))

        if (dialog != null) {
            dialog.show()
        }
    }

    fun showSoftKeyboard(view:AppCompatEditText?) {
        try {
            if (activity != null) {
                val bActivity = activity as BaseActivity
                Log.d("TAG", "showSoftKeyboard:23456 ")
                if (view != null) {
                    val imgr =
                        bActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The view takes focus first because the input method shows its keyboard for
                    // the focused view.
                    view.requestFocus()


                    imgr.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // The purchase info has the form "<status>#<available count>"
    fun checkPremiumStatus(accessPremium: (Boolean, Int)->Unit) {
        val vc: String = Slave.chatPurchaseInfo

        // A purchase reported by Slave wins over the info string: the callback gets (false, -1),
        // so the limit is not applied.
        if (Slave.isPurchased(context)) {
            accessPremium(false, -1)
        }
        else if (vc.isEmpty()) {
            accessPremium(false, -1)
        }
        else if (vc.contains("#") && vc.length >= 3) {
            val purchaseInfo = vc.split("#")
            val status = purchaseInfo[0]
            val availCount = purchaseInfo[1]

            if (status == "1") {
                accessPremium(true, availCount.toInt())
            } else {
                accessPremium(false, 0)
            }
        } else {
            accessPremium(false, -1)
        }

    }

    /** True when the chat limit applies and the stored chat count has reached it. */
    fun useAppLimit(): Boolean {
        var reached = false
        // checkPremiumStatus calls this lambda before it returns, so reached is set in time. With
        // limit 5 and a stored count of 5 it becomes true, and a null count counts as 0.
        checkPremiumStatus { gated, limit ->
            reached = gated && (GPTPrefrence(requireContext()).chatCountLimit ?: 0) >= limit
        }
        return reached
    }

    fun showPremiumPrompt(callback:(Boolean)->Unit) {
        var binding: ChatPremiumPromptBinding? = null
        var dialog: Dialog? = null
        val layoutInflater = LayoutInflater.from(context)
        binding = ChatPremiumPromptBinding.inflate(layoutInflater, null, false)


        // Hiding doItLater leaves cancel and getPremium as the buttons the user can tap.
        binding.doItLater.visibility = View.GONE
        binding.dialogTitle.text = getString(R.string.chat_limit_exhausted)
        binding.dialogTitle.append("\n" + getString(R.string.chate_premiun_sub_text_2))

        // Without a context the dialog stays null, so the listeners get null and nothing is shown.
        if (context != null) {
            dialog = Dialog(requireContext())
            dialog.setContentView(binding.root)
            dialog.window?.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(requireContext(), R.color.blur_color))
            )
            dialog.window?.setLayout(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )


            dialog.window?.setLayout(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            dialog.setCancelable(false)
        }



        binding.doItLater.setOnClickListener(PremiumDialogClickListener2(callback, dialog, 0))
        binding.getPremium.setOnClickListener(PremiumDialogClickListener2(callback, dialog, 1))
        // Cancel is wired to a listener that receives the dialog but not the caller's callback.
        binding.cancel.setOnClickListener(DismissDialogClickListener(dialog, 1))

        if (dialog != null) {
            dialog.show()
        }

    }
}
