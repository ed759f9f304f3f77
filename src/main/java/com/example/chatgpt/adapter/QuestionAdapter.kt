/*
 * Lists QuestionData items as tappable rows, showing each item's client_question. Every bind
 * attaches a new BillingItemClickListener built from the ForYouClickListener, the item, its
 * position and CustomViewHolder.DEFAULT_POSITION. Tap handling therefore lives in that listener
 * object rather than in the adapter.
 */
package com.example.chatgpt.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.chatgpt.retrofit.interfaces.ForYouClickListener
import com.example.chatgpt.retrofit.responce.question.QuestionData
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R

import unnamed.BillingItemClickListener

class QuestionAdapter(
    private val context: Context,
    mlist: List<QuestionData>,
    clickListener: ForYouClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and mutable, so callers can swap the list. Nothing here notifies the RecyclerView
     * when they do, so the caller has to.
     */
    var questions: List<QuestionData>
    private val clickListener: ForYouClickListener

    init {
        questions = mlist
        this.clickListener = clickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.for_you_items, null)
        return CustomViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as CustomViewHolder
        // position indexes questions directly, so the list must not shrink without the adapter
        // being notified.
        val questionData = questions[position]

        itemHolder.questionText.setText(questionData.client_question)
        itemHolder.container.setOnClickListener(
            BillingItemClickListener(
                clickListener,
                questionData,
                position,
                CustomViewHolder.DEFAULT_POSITION
            )
        )
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    /**
     * Looks up the text and the container once when the row is created. The !! calls require
     * for_you_items to contain txt_cat_name and rl_container.
     */
    class CustomViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val questionText: TextView
        val container: RelativeLayout

        init {
            questionText = itemView.findViewById<TextView>(R.id.txt_cat_name)!!
            container = itemView.findViewById<RelativeLayout>(R.id.rl_container)!!
        }

        companion object {
            /**
             * Passed as the last constructor argument of every BillingItemClickListener this
             * adapter creates.
             */
            const val DEFAULT_POSITION = 0
        }
    }
}
