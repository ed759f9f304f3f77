/*
 * Opens the premium page through AHandler only when invoked with true; false does nothing.
 */
package com.example.chatgpt.chat.ui

import engine.app.adshandler.AHandler

class StaticChatFragmentShowChatPremiumDialog1(private val fragment: StaticChatFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (p1) {
            AHandler.getInstance().showPremiumPage(fragment.context)
        }
    }
}
