package com.example.chatgpt.chat.ui

import android.view.View
import androidx.navigation.fragment.findNavController

/** Generates a reply (index 0) or navigates back (any other index) on the static chat screen. */
class StaticChatActionListener(val fragment: StaticChatFragment, val index: Int) : View.OnClickListener {
    /**
     * Index 0 generates a reply; any other value navigates.
     */
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                // Reply generation is passed to checkPremiumStatus instead of being run directly.
                fragment.checkPremiumStatus(StaticChatFragmentGenerateReply1(fragment))
                return
            }

            else -> {
                fragment.findNavController().navigateUp()
                return
            }
        }
    }
}
