/*
 * Turns a login-type choice in ProgressChatFragment into an in-app broadcast with action
 * action_compose_message and the type as a Serializable extra under login_type. Receivers must
 * register with LocalBroadcastManager to hear it.
 */
package com.example.chatgpt.chat.ui

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.application.appsrc.utils.LoginType

class ProgressLoginTypeCallback(private val fragment: ProgressChatFragment) :
    (LoginType) -> Unit {
    /**
     * Sends the chosen login type as a local broadcast. requireContext only runs when context is
     * null, so a detached fragment throws here.
     */
    override fun invoke(type: LoginType) {
        LocalBroadcastManager.getInstance(
            fragment.context ?: fragment.requireContext()
        ).sendBroadcast(
            Intent("action_compose_message").putExtra(
                "login_type", type
            )
        )
    }
}
