/*
 * Both branches copy the draft answer text to the clipboard first. Index 0 then confirms with a
 * toast, and other indexes open a domain bottom sheet that reports back through
 * DraftLoginTypeCallback for this fragment.
 */
package com.example.chatgpt.chat.ui

import android.view.View
import com.example.chatgpt.databinding.FragmentDraftBinding
import com.example.chatgpt.utils.copyToClipboard

/** Copies the draft answer; any index other than 0 also opens the domain bottom sheet. */
class DraftCopyListener(val fragment: DraftChatFragment, val binding: FragmentDraftBinding, val index: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                // With a null context the copy is skipped, but the toast still follows.
                fragment.context?.copyToClipboard(binding.tvAnswer.text)
                fragment.showToast("Copy message")
                return
            }

            else -> {
                fragment.context?.copyToClipboard(binding.tvAnswer.text)
                DomainBottomSheetFragment(DraftLoginTypeCallback(fragment))
                    .show(fragment.childFragmentManager, "show_dialog")
                return
            }
        }
    }
}
