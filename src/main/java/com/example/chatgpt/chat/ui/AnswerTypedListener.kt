/*
 * Connects the typewriter text view's end-of-animation event to ProgressChatFragment, which owns
 * the flag and the copy-and-share row.
 */
package com.example.chatgpt.chat.ui

import com.example.chatgpt.utils.TypeWriterTextView
import com.example.chatgpt.utils.showView

class AnswerTypedListener(private val fragment: ProgressChatFragment) :
    TypeWriterTextView.OnAnimationChangeListener {
    /**
     * Copy and share appear only after the typewriter text has finished, and the flag records that
     * it did.
     */
    override fun onAnimationEnd() {
        fragment.animationEnded = true
        fragment.binding.copyShareContainer.showView()
    }
}
