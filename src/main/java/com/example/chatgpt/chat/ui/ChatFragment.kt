/*
 * Runs a chat screen: the typed question passes empty-input and usage-limit checks, is added to
 * messages as a user Message, and is sent from a background coroutine. The go click calls the
 * companion writeAnswer, which gets the ChatRandomViewModel, builds a ChatGptRequest from the
 * current text and passes two callbacks to postChatGPTApi. One callback dismisses the progress
 * dialog on the UI thread. WriteAnswerResponseCallback hands the response back to the UI thread.
 * The GPTPrefrence chat count goes up after each send, and when useAppLimit returns true the
 * premium prompt is shown instead.
 */
package com.example.chatgpt.chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import com.example.chatgpt.MainApplicationGPT
import com.example.chatgpt.activity.AIEntryActivity
import com.example.chatgpt.base.BaseFragment
import com.example.chatgpt.chat.model.Message
import com.example.chatgpt.databinding.FragmentChatBinding
import com.example.chatgpt.factory.ChatRandomViewModelFactory
import com.example.chatgpt.pref.GPTPrefrence
import com.example.chatgpt.retrofit.request.ChatGptRequest
import com.example.chatgpt.viewmodel.ChatRandomViewModel
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.NavigateClickListener

class ChatFragment() : BaseFragment() {
    var binding: FragmentChatBinding? = null
    var viewModel: ChatRandomViewModel? = null
    var prefs: GPTPrefrence? = null
    
    /**
     * Sent user messages; the list lives as long as the fragment instance, so it survives view
     * recreation.
     */
    val messages = ArrayList<Message>()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The binding is never cleared in onDestroyView, so a recreated view reuses the first
        // inflated layout.
        if (binding == null) {
            binding = FragmentChatBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches observers bound to this view's lifecycle from the repository's response holder,
        // so a later view does not get a second set.
        viewModel?.repository?.chatGPTResponce?.removeObservers(viewLifecycleOwner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no context the method returns here, and neither click listener nor the ad
        // visibility update is set up.
        if (prefs == null) prefs = GPTPrefrence(context ?: return)

        binding?.let { binding ->
            binding.llGoClick.setOnClickListener {
                // Empty input sends nothing and does not raise the stored count; a toast asks for it.
                if (binding.etQuestion.text.toString().isEmpty()) { showToast(getString(R.string.toast_write_msg)); return@setOnClickListener }
                if (useAppLimit()) {
                    showPremiumPrompt(ShowChatPremiumDialogCallback(this))
                    return@setOnClickListener
                }

                showProgressDialog()
                // The question is recorded before the request starts, so the list already holds it
                // when the reply arrives.
                messages.add(Message(binding.etQuestion.text.toString(), true))

                writeAnswer(this)
                // The count goes up as soon as the request is launched, not when an answer comes
                // back; with a null count nothing is saved.
                val chatCount= prefs?.chatCountLimit
                if(chatCount!=null) prefs?.saveChatCountLimit(chatCount+1)
            }

            binding.ivBack.setOnClickListener(NavigateClickListener(0))
        }

        (activity as AIEntryActivity).updateAdVisibility(false)
    }

    companion object {
        val defaultIndex = 0
        fun writeAnswer(fragment: ChatFragment) {
            println("ChatFragment.writeAnswer dfasjhlksjdlfshk >>>>> ")
            fragment.showProgressDialog()
            // The view model is fetched on every call, but with the fragment as owner the provider
            // returns the same instance each time.
            val mainApplication = fragment.activity?.application as MainApplicationGPT
            val repository = mainApplication.repository
            fragment.viewModel =
                ViewModelProvider(
                    fragment,
                    ChatRandomViewModelFactory(repository)
                )[ChatRandomViewModel::class.java]
            // One request per question: the view model's own post would send it a second time.
            // This request runs off the main thread; its callback moves the result back to the UI
            // thread.
            fragment.lifecycleScope.launch(Dispatchers.Default) {
                // The question text is read when the coroutine runs, not when the click happened.
                val chatGptRequest =
                    ChatGptRequest("YOUR_APP_ID", fragment.binding?.etQuestion?.text.toString())
                // If the fragment has lost its context by now, the coroutine returns without
                // sending.
                fragment.repository?.postChatGPTApi(
                    chatGptRequest,
                    fragment.context ?: return@launch,
                    { fragment.activity?.runOnUiThread { fragment.dismissProgressDialog() } },
                    WriteAnswerResponseCallback(fragment)
                )
            }
        }


    }

}
