/*
 * Gets the response from postChatGPTApi and runs a ChatResponseRunnable for it on the UI thread;
 * if the fragment has no activity, the response is dropped.
 */
package com.example.chatgpt.chat.ui

import com.example.chatgpt.retrofit.responce.chatgpt.ChatGPTResponce

import unnamed.ChatResponseRunnable

internal class WriteAnswerResponseCallback(private val fragment: ChatFragment) :
        (ChatGPTResponce) -> Unit {
    override fun invoke(response: ChatGPTResponce) {
        fragment.activity?.runOnUiThread(
                ChatResponseRunnable(fragment, response, 0)
        )
    }

}
