/*
 * Decides whether to send the typed question. When canGenerate is true, it compares the stored
 * count with the chatCount limit and either shows the premium prompt or sends and raises the
 * count. When canGenerate is false, it sends without checking or raising the count.
 */
package com.example.chatgpt.chat.ui

import com.example.chatgpt.chat.model.Message

/**
 * Gates sending on canGenerate and on whether the stored count has reached the limit chatCount.
 */
internal class GenerateReplyCallback(private val fragment: ChatFragment) : (Boolean, Int) -> Unit {
    override fun invoke(canGenerate: Boolean, chatCount: Int) {
        when {
            canGenerate -> {
                // Example: a stored count of 5 with a limit of 5 means the limit is reached and
                // the premium prompt appears; a stored count of 4 sends the question and saves 5.
                // With no prefs or count the limit is treated as not reached.
                val isCountReached = fragment.prefs?.chatCountLimit?.let { it >= chatCount } ?: false
                if (isCountReached) {
                    fragment.showPremiumPrompt(ShowChatPremiumDialogCallback(fragment))
                } else {
                    fragment.showProgressDialog()
                    fragment.messages.add(
                        Message(
                            fragment.binding?.etQuestion?.text.toString(),
                            true
                        )
                    )
                    ChatFragment.writeAnswer(fragment)
                    fragment.prefs?.chatCountLimit?.let { fragment.prefs?.saveChatCountLimit(it + 1) }
                }
            }

            else -> {
                // This branch does not increase the stored count.
                fragment.showProgressDialog()
                fragment.messages.add(
                    Message(
                        fragment.binding?.etQuestion?.text.toString(),
                        true
                    )
                )
                ChatFragment.writeAnswer(fragment)
            }
        }
    }
}
