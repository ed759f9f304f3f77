package com.example.chatgpt.chat.ui

import android.view.View
import androidx.navigation.fragment.findNavController

/** Back navigation (index 0) or delete (any other index) on the draft screen. */
class DraftNavDeleteListener(val fragment: DraftChatFragment, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                fragment.findNavController().navigateUp()
                return
            }

            else -> {
                // Passes -1 as the first argument along with a delete callback bound to this
                // fragment.
                fragment.showDeleteDialog(-1, DraftDeleteCallback(fragment))
                return
            }
        }
    }
}
