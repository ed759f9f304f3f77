/*
 * Routes chat-screen clicks to an action chosen by index and casts arg1 and arg2 to the types that
 * action needs, so each caller must pair the index with matching objects or the cast throws
 * ClassCastException. Indexes 0 and 2 hand a reply callback to the fragment's premium check. Index
 * 1 stores a typed answer on a dynamic question and advances the questionnaire. Any other index
 * replaces the progress screen with a chat screen and closes the confirm dialog.
 */
package com.example.chatgpt.chat.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import com.example.chatgpt.base.BaseActivity
import com.example.chatgpt.chat.model.DynamicQuestionModel
import com.example.chatgpt.databinding.FragmentChatBinding
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R

/**
 * Click handler shared by several chat screens; [index] selects the action and
 * [arg1]/[arg2] carry the objects that action works on.
 */
class ChatClickListener(val index: Int, val arg1: Any, val arg2: Any?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                val binding = arg1 as FragmentChatBinding
                // The cast also smart-casts arg2, which is why the calls below use arg2 directly
                // as a ChatFragment.
                val fragment = arg2 as ChatFragment

                // Text made only of spaces is not empty, so it still goes on to the premium check.
                if (binding.etQuestion.text.toString() != "") {
                    arg2.checkPremiumStatus(GenerateReplyCallback(arg2))
                } else {
                    val msg = arg2.getString(R.string.toast_write_msg)
                    arg2.showToast(msg)
                }
                return
            }

            1 -> {
                val fragment = arg1 as DynamicChatFragment
                val question = arg2 as DynamicQuestionModel

                val text = fragment.binding?.etDynamicQuestion?.text
                // A null binding makes text null, which takes the same toast path as an empty
                // field.
                if (text != null && text.isNotEmpty()) {
                    // User entered text as an answer
                    fragment.binding?.llGoClick?.visibility = View.VISIBLE
                    fragment.binding?.rlSubmitContainer?.visibility = View.GONE
                    // The answer is stored on the model before the adapter and input calls below
                    // run.
                    question.userAnswer = fragment.binding?.etDynamicQuestion?.text.toString()
                    question.isWriteAnswer = true
                    fragment.binding?.etDynamicQuestion?.setText("")
                    (fragment.activity as BaseActivity).hideKeyBoard(v)


                    // Both branches advance the adapter and reopen input at the first unanswered
                    // index; a pending edit also clears the flag and rebinds every row first.
                    if (fragment.pendingEdit) {
                        // An edit was pending: refresh the list and continue with the questions
                        fragment.pendingEdit = false
                        fragment.adapter?.notifyDataSetChanged() // Refresh the questions list
                        fragment.adapter?.showNextQuestion()
                        fragment.showInputForItem(fragment.getFirstUnansweredIndex())
                    } else {
                        fragment.adapter?.showNextQuestion()
                        // Show input for the next unanswered question
                        fragment.showInputForItem(fragment.getFirstUnansweredIndex())
                    }
                } else {
                    val msg = fragment.getString(R.string.please_enter_the_answer)
                    fragment.showToast(msg)
                }
                return
            }

            2 -> {
                val fragment = arg1 as DynamicChatFragment
                @Suppress("UNCHECKED_CAST")
                val dynamicQuestionList = arg2 as List<DynamicQuestionModel>
                // The whole question list travels inside the callback handed to the premium check.
                fragment.checkPremiumStatus(DynamicChatReplyCallback(fragment, dynamicQuestionList))
                return
            }

            else -> {
                val fragment = arg1 as ProgressChatFragment
                // Nullable, since ProgressActionListener passes a dialog that is null when the
                // fragment had no context.
                val dialog = arg2 as AlertDialog?

                fragment.view?.let { v ->
                    if (fragment.isFromDynamicQuestion==true){
                        // The questionnaire of the same stored question opens again.
                        val bundle = bundleOf("item_main_Question" to fragment.itemMainQuestion, "item_position" to fragment.itemPosition)
                        bundle.putString("item_Question", fragment.itemQuestion)
                        // Popping first removes the progress screen, so the reopened questionnaire
                        // takes its place instead of stacking on top of it.
                        Navigation.findNavController(v).popBackStack()
                        Navigation.findNavController(v).navigate(R.id.ai_dynamic_chat, bundle, null)
                    }
                    else{
                        println("resdtfyguhiop "+fragment.clientString+" "+fragment.itemQuestion+" "+null)
                        // When isFromDynamicQuestion is false or null, the static chat is rebuilt
                        // from the stored client, question and main strings.
                        val bundle = Bundle().apply {
                            putString("client_string", fragment.clientString)
                            putString("item_Question", fragment.itemQuestion)
                            putString("main_string", fragment.mainString)
                        }
                        Navigation.findNavController(v).popBackStack()
                        Navigation.findNavController(v).navigate(R.id.ai_nav_static_chat, bundle, null)
                    }
                }
                // Dismissed even when the fragment has no view and nothing was navigated.
                dialog?.dismiss()
                return
            }
        }
    }
}
