/*
 * Applies a chat reply to a screen, chosen by kind. Kind 0 updates a chat fragment: it clears the
 * question box and hides the keyboard, and on status 200 it appends the answer to the message list
 * and rebinds the list. Every other kind drives a progress fragment: it switches to the progress
 * view, types the answer out character by character and prepends the exchange to saved history.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.chatgpt.adapter.MessageAdapter
import com.example.chatgpt.base.BaseActivity
import com.example.chatgpt.base.BaseFragment
import com.example.chatgpt.chat.model.HistoryModelData
import com.example.chatgpt.chat.model.Message
import com.example.chatgpt.chat.ui.ChatFragment
import com.example.chatgpt.chat.ui.ProgressChatFragment
import com.example.chatgpt.chat.ui.AnswerTypedListener
import com.example.chatgpt.pref.GPTPrefrence
import com.example.chatgpt.retrofit.responce.chatgpt.ChatGPTResponce

class ChatResponseRunnable : Runnable {
    val fragment: BaseFragment
    val response: ChatGPTResponce
    val kind : Int

    constructor(fragment: BaseFragment,response : ChatGPTResponce,kind : Int){
        this.fragment = fragment
        this.response = response
        this.kind = kind
    }


    override fun run() {
        when (kind){
            0 ->{
                val fragment = fragment as ChatFragment
                fragment.binding?.etQuestion?.setText("")
                val view = fragment.view
                (fragment.activity as BaseActivity).hideKeyBoard(view)
                // Input clearing and dismissal happen before the status check, so a reply other
                // than 200 still closes the dialog but adds no message.
                fragment.dismissProgressDialog()
                if (response.status == "200") {
                    println("ChatFragment.writeAnswer dfasjhlksjdlfshk "+response.answer)
                    fragment.messages.add(Message(response.answer, false))
                    fragment.dismissProgressDialog()
                    // A new adapter and layout manager are built over the whole message list on
                    // each answer, instead of notifying an existing adapter.
                    val adapter = MessageAdapter(fragment.messages)
                    fragment.binding?.messageRecyclerView?.adapter = adapter
                    fragment.binding?.messageRecyclerView?.layoutManager = LinearLayoutManager(fragment.context)
                }
            }
            else -> {
                val fragment = fragment as ProgressChatFragment
                fragment.binding.rlGeneration.visibility = View.GONE
                fragment.binding.llProgressView.visibility = View.VISIBLE
                val answer = response.answer
                fragment.binding.copyShareContainer.visibility = View.GONE
                fragment.binding.tvQuestion?.text = fragment.clientString
                fragment.binding.tvAnswer?.apply {
                    wrapEnabled = false;
                    val answerText = answer.toString()
                    if (wrapEnabled) {
                        callback = TypeWriterLayoutListener(this, answerText);
                        viewTreeObserver.addOnGlobalLayoutListener(callback)
                    }
                    // Resetting the text, the index and the pending callbacks stops any answer
                    // still being typed before the new one starts after characterDelay
                    // milliseconds.
                    fullText = answerText
                    charIndex = 0
                    setText("")
                    typingHandler.removeCallbacks(characterAdder)
                    typingHandler.postDelayed(characterAdder, characterDelay.toLong())
                }
                fragment.binding.tvAnswer?.setOnAnimationChangeListener(AnswerTypedListener(fragment));
                fragment.itemQuestion?.apply {
                    val historyContext = fragment.context
                    if (historyContext != null) {
                        // History is written only when there is a current question and the
                        // fragment has a context. The new entry goes first and the stored entries
                        // follow, so the saved list is newest first and replaces what was stored.
                        // Its date is the current epoch time in milliseconds, as a string.
                        var historyList = arrayListOf<HistoryModelData>()
                        val preference = GPTPrefrence(historyContext)

                        historyList.add(HistoryModelData(this, answer, System.currentTimeMillis().toString()))
                        if (preference.getHistoryData() != null && preference.getHistoryData()!!.size > 0) {
                            for (data in preference.getHistoryData()!!) {
                                historyList.add(HistoryModelData(data.question, data.answer, data.date))
                            }
                        }
                        preference.saveHistoryData(historyList);
                    }
                }
            }
        }
    }
}
