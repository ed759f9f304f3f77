/*
 * Reads chat parameters from the navigation arguments, builds a ChatGptViewModel from the
 * application's repository, and posts the main string as a chat request through the base
 * fragment's repository on a background coroutine. The reply callback switches to the UI thread,
 * shows the progress layout, hides the generation layout and hands the response to
 * ChatResponseRunnable. The arguments must be read before the coroutine starts, because the
 * request body comes from mainString. The four action buttons share one listener type, told apart
 * only by the integer passed in. Observers tied to the view are dropped in onDestroyView.
 */
package com.example.chatgpt.chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.chatgpt.MainApplicationGPT
import com.example.chatgpt.activity.AIEntryActivity
import com.example.chatgpt.base.BaseFragment
import com.example.chatgpt.databinding.FragmentProcessChatBinding
import com.example.chatgpt.factory.ChatGPTViewModelFactory
import com.example.chatgpt.retrofit.request.ChatGptRequest
import com.example.chatgpt.utils.goneView
import com.example.chatgpt.utils.showView
import com.example.chatgpt.viewmodel.ChatGptViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ChatResponseRunnable

class ProgressChatFragment : BaseFragment() {
    /**
     * Internal, so other code in this package can read and set it.
     */
    internal var animationEnded = false
    var isFromDynamicQuestion: Boolean? = false
    var mainString: String? = null
    var clientString: String? = null
    var itemQuestion: String? = null
    /**
     * Stays 0 when the "item_position" argument is missing.
     */
    var itemPosition = DEFAULT_VALUE
    var itemMainQuestion: String? = null
    private lateinit var chatGptViewModel: ChatGptViewModel

    internal lateinit var binding : FragmentProcessChatBinding

    companion object {
        const val DEFAULT_VALUE = 0
        const val STABILITY = 0

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching to the fragment manager; binding is lateinit, so no
        // member may touch it before this runs.
        binding = FragmentProcessChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Needs chatGptViewModel, which is first set in onViewCreated; this removes observers
        // registered with this view's lifecycle owner so they do not outlive the view.
        chatGptViewModel.repository.chatGPTResponce.removeObservers(viewLifecycleOwner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, every field keeps its declared default.
        arguments?.let { bundle ->
            clientString = bundle.getString("client_string")
            mainString = bundle.getString("main_string")
            itemPosition = bundle.getInt("item_position", DEFAULT_VALUE)
            itemMainQuestion = bundle.getString("item_main_Question")
            itemQuestion = bundle.getString("item_Question")
            isFromDynamicQuestion = arguments?.getBoolean("is_from_dynamic_question", false)
        }
        // The cast requires the hosting application to be MainApplicationGPT.
        val repository = (activity?.application as MainApplicationGPT).repository
        val viewModelFactory = ChatGPTViewModelFactory(repository)
        chatGptViewModel =
            ViewModelProvider(this, viewModelFactory)[ChatGptViewModel::class.java]
        // Dispatchers.Default keeps the network call off the main thread, which is why the
        // callback below has to hop back.
        lifecycleScope.launch(Dispatchers.Default) {
            // The request goes through the repository held by the base fragment
            this@ProgressChatFragment.repository?.let { fragmentRepository ->
                context?.let { context ->
                    fragmentRepository.postChatGPTApi(
                        ChatGptRequest("v5accessmails", mainString?:""),
                        context
                    ) {
                        // If the fragment has already left its activity, activity is null and the
                        // response is dropped without touching the views.
                        activity?.runOnUiThread(Runnable {
                            binding.llProgressView.showView()
                            binding.rlGeneration.goneView()
                            // Types the answer, shows the actions when done and saves it to history.
                            ChatResponseRunnable(this@ProgressChatFragment, it, 1).run()
                        })
                    }
                }
            }

        }
        // Index 0 is copy, 1 share, 2 regenerate and 3 mail, matching the buttons they are
        // attached to.
        binding.copyMessage.setOnClickListener(ProgressActionListener(this, 0))
        binding.shareMessage.setOnClickListener(ProgressActionListener(this, 1))
        binding.regenerateBtn.setOnClickListener(ProgressActionListener(this, 2))
        binding.sendOnMailBtn.setOnClickListener(ProgressActionListener(this, 3))
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        (activity as AIEntryActivity).updateAdVisibility(false)
    }

}
