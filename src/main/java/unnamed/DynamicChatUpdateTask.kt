/*
 * Runs one of two follow-up updates on a DynamicChatFragment, with kind choosing which one. Kind 0
 * dims the llGoClick view, loads the questions for the stored position and dismisses the progress
 * dialog. Any other kind opens input for the first unanswered item.
 */
package unnamed

import android.view.View
import com.example.chatgpt.chat.ui.DynamicChatFragment

class DynamicChatUpdateTask(
    val fragment: DynamicChatFragment,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val chatFragment = fragment
                val binding = chatFragment.binding
                // If binding is null, only the dimming is skipped.
                val emptyView: View? = if (binding != null) binding.llGoClick else null
                if (emptyView != null) {
                    emptyView.alpha = 0.4f
                }
                val position: Number? = chatFragment.position
                if (position != null) {
                    chatFragment.loadQuestions(position.toInt())
                }
                // The dialog is dismissed even when position is null and no questions were loaded.
                chatFragment.dismissProgressDialog()
                return
            }
            else -> {
                val chatFragment = fragment
                chatFragment.showInputForItem(chatFragment.getFirstUnansweredIndex())
                return
            }
        }
    }
}
