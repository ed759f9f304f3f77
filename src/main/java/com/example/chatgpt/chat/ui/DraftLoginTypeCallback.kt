/*
 * Sends the chosen LoginType as the "login_type" extra of a local "action_compose_message"
 * broadcast, which reaches only receivers registered with LocalBroadcastManager in this app.
 */
package com.example.chatgpt.chat.ui

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.application.appsrc.utils.LoginType

internal class DraftLoginTypeCallback(
    private val fragment: DraftChatFragment
) : (LoginType) -> Unit {
    override fun invoke(type: LoginType) {
        LocalBroadcastManager.getInstance(
            fragment.context ?: fragment.requireContext()
        ).sendBroadcast(
            Intent("action_compose_message")
                .putExtra("login_type", type)
        )
    }
}
