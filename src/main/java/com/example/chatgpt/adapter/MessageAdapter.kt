/*
 * Displays a chat transcript from a list of Message objects, one row per message. getItemViewType
 * sorts rows by isUserMessage, onCreateViewHolder picks the question or answer layout from that
 * type, and onBindViewHolder writes the message text into the text view that layout holds.
 */
package com.example.chatgpt.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.chatgpt.chat.model.Message
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R

class MessageAdapter(messages: ArrayList<Message>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Kept by reference, so after the caller adds to the same list it has to notify the adapter
     * for the new rows to appear.
     */
    private val messages = messages

    companion object {

        public const val QUESTION_TYPE = 1

        public const val ANSWER_TYPE = 2
    }

    override fun getItemViewType(position: Int): Int {
        return if (messages[position].isUserMessage) QUESTION_TYPE else ANSWER_TYPE
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(
        view
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = if (viewType == QUESTION_TYPE) inflater.inflate(
            R.layout.item_question,
            parent,
            false
        ) else inflater.inflate(R.layout.item_answer, parent, false)
        return ViewHolder(view)
    }

    /**
     * Branches on isUserMessage again instead of on the view type. This matches because
     * getItemViewType derives the type from the same field. Each layout must contain the looked-up
     * id or the !! throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val message = messages[position]
        if (message.isUserMessage) {
            val textView = viewHolder.itemView.findViewById<TextView>(R.id.senderMessageText)!!
            textView.text = message.text
        } else {
            val textView = viewHolder.itemView.findViewById<TextView>(R.id.messageText)!!
            textView.text = message.text
        }
    }

    override fun getItemCount(): Int {
        return messages.size
    }
}
