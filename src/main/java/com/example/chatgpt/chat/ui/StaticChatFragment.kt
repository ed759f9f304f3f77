/*
 * Shows the client text from the navigation arguments and waits for the go button, whose
 * StaticChatActionListener leads to openProgressChat. openProgressChat removes this screen from
 * the back stack and opens the progress chat screen with the client and main strings.
 * gptPreference is internal so the reply callback in this package can read and raise the stored
 * chat count.
 */
package com.example.chatgpt.chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.example.chatgpt.activity.AIEntryActivity
import com.example.chatgpt.base.BaseFragment
import com.example.chatgpt.databinding.FragmentStaticChatBinding
import com.example.chatgpt.pref.GPTPrefrence
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R

class StaticChatFragment : BaseFragment() {
    private var binding: FragmentStaticChatBinding? = null
    private var mainString: String? = null
    private var clientString: String? = null
    /**
     * Created lazily in onViewCreated and reused afterwards.
     */
    internal var gptPreference: GPTPrefrence? = null

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Popping before navigating means Back from the progress chat skips this screen; the
         * client string goes under both "client_string" and "item_Question".
         */
        fun openProgressChat(staticChatFragment: StaticChatFragment) {
            val bundle = Bundle().apply {
                putString("client_string", staticChatFragment.clientString)
                putString("item_Question", staticChatFragment.clientString)
                putString("main_string", staticChatFragment.mainString)
            }
            staticChatFragment.findNavController().popBackStack()
            staticChatFragment.findNavController().navigate(R.id.ai_nav_progress_chat, bundle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStaticChatBinding.inflate(inflater, container, false)
        (activity as AIEntryActivity).updateAdVisibility(false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (gptPreference == null) {
            // With no context this returns early, so the text and the click listeners are never
            // set.
            gptPreference = GPTPrefrence(context ?: return)
        }
        clientString = arguments?.getString("client_string")
        mainString = arguments?.getString("main_string")
        // A missing argument leaves the text empty.
        binding?.messageText?.text = clientString
        binding?.llGoClick?.setOnClickListener(StaticChatActionListener(this, 0))
        binding?.ivBack?.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
