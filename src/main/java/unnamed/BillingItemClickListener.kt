/*
 * One click listener serves two lists, and kind picks between them. Kind 0 treats target and data
 * as a For You listener and a question, and forwards the question's type, texts and position. Any
 * other kind treats them as a billing adapter and a plan. The casts are unchecked, so pairing a
 * kind with the wrong objects throws ClassCastException when the view is clicked.
 */
package unnamed

import android.view.View
import android.widget.Toast
import com.example.chatgpt.retrofit.interfaces.ForYouClickListener
import com.example.chatgpt.retrofit.responce.question.QuestionData
import engine.app.adapter.BillingListAdapterNew
import engine.app.server.v2.Billing
import engine.app.server.v2.Slave

class BillingItemClickListener(
    val target: Any,
    val data: Any,
    val position: Int,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {

            0 -> {
                val clickListener = target as ForYouClickListener
                val question = data as QuestionData

                clickListener.onForYouItemClicked(
                    question.type,
                    question.main_question,
                    question.client_question,
                    position
                )
            }

            else -> {
                val adapter = target as BillingListAdapterNew
                val billing = data as Billing
                // A selection goes through only if there is no premium or subscription and this
                // plan's type is not purchased; every other case falls to the toast.
                if (!Slave.isPremium && !Slave.isSubscribed) {
                    if (!adapter.isPlanPurchased(billing.billing_type)) {
                        // The position is stored before the callback and the full refresh, so both
                        // see the new selection.
                        adapter.selectedPosition = position
                        adapter.clickListener.onItemClicked(
                            position,
                            view
                        )
                        adapter.notifyDataSetChanged()
                        return
                    }
                }
                Toast.makeText(adapter.context, "You are already a premium member", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }
}
