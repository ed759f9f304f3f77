/*
 * When the premium prompt reports true, asks the ad handler singleton to open the premium page;
 * false does nothing.
 */
package com.example.chatgpt.chat.ui

import engine.app.adshandler.AHandler

internal class ShowChatPremiumDialogCallback(val fragment: ChatFragment) :
    (Boolean) -> Unit {
    override fun invoke(purchase: Boolean) {
        if (purchase) AHandler.getInstance().showPremiumPage(fragment.context)
    }
}
