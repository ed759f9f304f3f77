package com.example.chatgpt.chat.ui

import android.os.Bundle
import androidx.navigation.Navigation
import com.example.chatgpt.chat.model.DynamicQuestionModel
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R
import engine.app.adshandler.AHandler

/**
 * Called with a flag and a count to compare against the stored chat count.
 */
class DynamicChatReplyCallback(
    private val fragment: DynamicChatFragment,
    private val models: List<DynamicQuestionModel>
) : (Boolean, Int) -> Unit {

    override fun invoke(p1: Boolean, p2: Int) {

        // Limited only when the flag is set and the stored count has reached p2. With p2 = 5, a
        // stored 5 or more shows the prompt, while a stored 4 proceeds and becomes 5.
        val isLimited  = p1 && (fragment.prefs?.chatCountLimit ?: 0) >= p2

        if (!p1 || !isLimited) {
            val questionsAnswers = ArrayList<String>()
            // Keeps model order so replacements run in question order. Tags that are equal after
            // trimming keep the last answer.
            val answerMap = LinkedHashMap<String, String>() // store tag→answer

            for (model in models) {
                questionsAnswers.add(model.question + model.userAnswer)
                answerMap[model.tag.trim()] = model.userAnswer.trim()
            }

            val rawClientString = fragment.mainQuestion
            val finalClientString = rawClientString?.let {
                fragment.replacePlaceholders(it, answerMap)
            }

            // Carries the original arguments again under the same keys this fragment reads.
            val bundle = Bundle()
            // The filled prompt is the query sent (main_string); the question is what the screen shows.
            bundle.putString("client_string", fragment.question)
            bundle.putString("main_string", finalClientString)

            fragment.position?.let { bundle.putInt("item_position", it) }
            bundle.putString("item_main_Question", fragment.mainQuestion)
            bundle.putString("item_Question", fragment.question)
            bundle.putBoolean("is_from_dynamic_question", true)

            fragment.view?.let {
                Navigation.findNavController(it).popBackStack()
            }
            fragment.view?.let {
                Navigation.findNavController(it).navigate(R.id.ai_nav_progress_chat, bundle, null)
            }

            // The count rises only when the flag is set and a count is stored.
            if (p1) {
                val value = fragment.prefs?.chatCountLimit
                if (value != null) {
                    fragment.prefs?.saveChatCountLimit(value + 1)
                }
            }

        } else {
            // Premium is launched only when the prompt reports true.
            fragment.showPremiumPrompt { isPremium ->
                if (isPremium) {
                    AHandler.getInstance().showPremiumPage(fragment.context)
                }
            }
        }
    }
}
