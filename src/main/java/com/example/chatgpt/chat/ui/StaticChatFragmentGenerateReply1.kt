package com.example.chatgpt.chat.ui

class StaticChatFragmentGenerateReply1(private val fragment: StaticChatFragment) :
    Function2<Boolean, Int, Unit> {
    /**
     * With p1 true, a stored count that has reached p2 shows the premium prompt. Otherwise the
     * stored count rises by one after navigating. A null preference counts as 0 and saves nothing.
     */
    override fun invoke(p1: Boolean, p2: Int) {
        if (p1) {
            if ((fragment.gptPreference?.chatCountLimit ?: 0) >= p2) {
                fragment.showPremiumPrompt(StaticChatFragmentShowChatPremiumDialog1(fragment))
            } else {
                StaticChatFragment.openProgressChat(fragment)
                fragment.gptPreference?.chatCountLimit?.let { it ->
                    fragment.gptPreference?.saveChatCountLimit(
                        it + 1
                    )
                }
            }
        } else {
            StaticChatFragment.openProgressChat(fragment)
        }
    }
}
