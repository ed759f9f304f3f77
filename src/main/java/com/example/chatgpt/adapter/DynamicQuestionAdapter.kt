/*
 * Shows a scripted list of questions in a RecyclerView one item at a time and records the user's
 * answers into the shared DynamicQuestionModel objects. The adapter exposes only items 0 through
 * currentPosition. showNextQuestion widens that window by one item unless a revealed question is
 * still unanswered. Each bound question row tags its view with its index, and the ViewHolder's
 * click handler reads that tag to find the model in adapter.questions, switches the answer and
 * edit views, sets isWriteAnswer and userAnswer, and reports through DynamicTypeClickListener.
 * onBindViewHolder redraws rows from those model fields, so the models, not the views, hold the
 * answer state.
 */
package com.example.chatgpt.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.example.chatgpt.chat.model.DynamicQuestionModel
import com.example.chatgpt.retrofit.interfaces.DynamicTypeClickListener
import com.example.chatgpt.utils.TypeWriterTextView
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R

class DynamicQuestionAdapter(
    dynamicQuestionList: ArrayList<DynamicQuestionModel>,
    private val clickListener: DynamicTypeClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the same ArrayList instance the caller passed in. Holders index into it by the row
     * tag, and onAllItemLoaded hands this same list back, so answers written here are visible to
     * the caller.
     */
    val questions = dynamicQuestionList

    /**
     * Index of the last revealed item. It starts at 0, so the first item shows before any call to
     * showNextQuestion, and only showNextQuestion raises it, never past questions.size - 1.
     */
    private var currentPosition = 0

    /**
     * Holds references to a question row's views. They stay null until onBindViewHolder looks them
     * up, and it does that only for isUser items. The adapter reference lets onClick reach the
     * shared question list.
     */
    class ViewHolder(
        itemView: View,
        private val clickListener: DynamicTypeClickListener,
        private val adapter: DynamicQuestionAdapter
    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var booleanTypeContainer: RelativeLayout? = null

        var stringIntQuestionContainer: RelativeLayout? = null

        var stringTypeMessageText: TypeWriterTextView? = null

        var senderMessageText: TypeWriterTextView? = null

        var stringAnswerContainer: LinearLayout? = null

        var questionOptionContainer: LinearLayout? = null

        var stringMessageText: TextView? = null

        var yesButton: AppCompatTextView? = null

        var noButton: AppCompatTextView? = null

        var boolAnswerContainer: LinearLayout? = null

        var boolEditContainer: LinearLayout? = null

        var stringEditContainer: LinearLayout? = null

        var boolUserAnswer: TextView? = null

        var messageText: TextView? = null

        /**
         * Finds the model through the Int tag set in onBindViewHolder and ignores the click if the
         * tag is not an Int. Each branch changes the visible views and the model together, so a
         * later rebind draws the same state.
         */
        override fun onClick(v: View?) {
            val tag = itemView.tag
            if (tag is Int) {
                val questionItem = adapter.questions[tag]
                when (v?.id) {
                    // Reopens a string-style answer: the prompt text returns, the answer block
                    // hides, and isWriteAnswer becomes false, so showNextQuestion stops advancing
                    // until the item is answered again. Both callbacks fire, with the edit
                    // callback first.
                    R.id.ll_edit_string -> {
                        stringMessageText?.visibility = View.VISIBLE
                        stringAnswerContainer?.visibility = View.GONE
                        questionItem.isWriteAnswer = false
                        clickListener.onItemEditClicked(questionItem, position)
                        clickListener.onDynamicItemClicked(questionItem, position)
                    }
                    // The yes button's current label, which onBindViewHolder may have set from
                    // options, becomes both the shown answer and userAnswer. With options
                    // "Agree,Disagree" the stored answer is Agree.
                    R.id.btn_yes -> {
                        boolUserAnswer?.text = yesButton?.text.toString()
                        questionOptionContainer?.visibility = View.GONE
                        boolAnswerContainer?.visibility = View.VISIBLE
                        questionItem.isWriteAnswer = true
                        questionItem.userAnswer = yesButton?.text.toString()
                        clickListener.onDynamicItemClicked(questionItem, position)
                    }
                    // Reopens a boolean answer by showing the options again. Unlike the string
                    // edit, it only calls onItemEditClicked.
                    R.id.ll_edit_bool -> {
                        questionOptionContainer?.visibility = View.VISIBLE
                        boolAnswerContainer?.visibility = View.GONE
                        questionItem.isWriteAnswer = false
                        clickListener.onItemEditClicked(questionItem, position)
                    }
                    // Tapping the prompt of a string-style row only reports the item; no view or
                    // model state changes.
                    R.id.senderMessageText_string -> {
                        clickListener.onDynamicItemClicked(questionItem, position)
                    }

                    // Works like the yes branch but uses the no button's label, so with options
                    // "Agree,Disagree" the stored answer is Disagree.
                    R.id.btn_no -> {
                        boolUserAnswer?.text = noButton?.text.toString()
                        questionOptionContainer?.visibility = View.GONE
                        boolAnswerContainer?.visibility = View.VISIBLE
                        questionItem.isWriteAnswer = true
                        questionItem.userAnswer = noButton?.text.toString()
                        clickListener.onDynamicItemClicked(questionItem, position)
                    }
                }
            }
        }
    }

    /**
     * Items with isUser get the question layout and every other item gets the answer layout, so
     * here isUser marks a question row.
     */
    override fun getItemViewType(position: Int): Int {

        return if (questions[position].isUser) TYPE_QUESTION else TYPE_ANSWER
    }

    /**
     * While a shown question is still unanswered, a call only redraws the list and asks it again.
     * Otherwise a call reveals one more item. Once the last item is showing, a call reports the whole
     * list through onAllItemLoaded and the count stays the same. With 3 questions, two calls move
     * currentPosition to 1 and then 2, and the third call fires onAllItemLoaded.
     */
    fun showNextQuestion() {
        // After an edit the question still open is asked again; no further question is revealed.
        if ((0..currentPosition).any { !questions[it].isWriteAnswer }) return notifyDataSetChanged()
        if (currentPosition < questions.size - 1) {
            currentPosition++
            notifyDataSetChanged()
        } else {
            clickListener.onAllItemLoaded(questions)
            notifyDataSetChanged()
        }
    }

    /**
     * Both view types use the same ViewHolder class; answer rows never have its fields filled.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = if (viewType == TYPE_QUESTION) {
            inflater.inflate(R.layout.dynamic_question_type_boolean, parent, false)
        } else {
            inflater.inflate(R.layout.item_answer, parent, false)
        }
        return ViewHolder(view, clickListener, this)
    }

    // Questions are revealed one by one, up to currentPosition
    override fun getItemCount(): Int {
        return currentPosition + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val questionItem = questions[position]
        // The position stored here is what onClick later uses to look up the model in questions.
        viewHolder.itemView.tag = position
        if (questionItem.isUser) {
            viewHolder.apply {
                // Views are looked up and listeners attached on every bind, not once at creation.
                // The holder itself is the listener for all five clickable views.
                booleanTypeContainer = itemView.findViewById<RelativeLayout>(R.id.parent_boolean_type)
                stringIntQuestionContainer =
                    itemView.findViewById<RelativeLayout>(R.id.parent_question_view_string_int)
                stringTypeMessageText =
                    itemView.findViewById<TypeWriterTextView>(R.id.senderMessageText_string_type)
                senderMessageText = itemView.findViewById<TypeWriterTextView>(R.id.senderMessageText)
                stringAnswerContainer = itemView.findViewById<LinearLayout>(R.id.rl_ans_type_container_string)
                questionOptionContainer = itemView.findViewById<LinearLayout>(R.id.ll_question_option)
                stringMessageText = itemView.findViewById<TextView>(R.id.senderMessageText_string)
                yesButton = itemView.findViewById<AppCompatTextView>(R.id.btn_yes)
                noButton = itemView.findViewById<AppCompatTextView>(R.id.btn_no)
                boolAnswerContainer = itemView.findViewById<LinearLayout>(R.id.rl_ans_type_container_bool)
                boolEditContainer = itemView.findViewById<LinearLayout>(R.id.ll_edit_bool)
                boolUserAnswer = itemView.findViewById<TextView>(R.id.userans_bool)
                messageText = itemView.findViewById<TextView>(R.id.messageText)
                stringEditContainer = itemView.findViewById<LinearLayout>(R.id.ll_edit_string)
                stringMessageText?.setOnClickListener(this)
                stringEditContainer?.setOnClickListener(this)
                yesButton?.setOnClickListener(this)
                noButton?.setOnClickListener(this)
                boolEditContainer?.setOnClickListener(this)
                // Holders are recycled, so these are reset before the per-type branches. Otherwise
                // an answered row could leave its answer showing on an unanswered one.
                stringAnswerContainer?.visibility = View.GONE
                stringMessageText?.visibility = View.VISIBLE
                boolAnswerContainer?.visibility = View.GONE
                questionOptionContainer?.visibility = View.VISIBLE
                // Types other than the four below keep only the resets above and leave both type
                // containers as they already were.
                when (questionItem.questionType) {
                    "string" -> {
                        // An answered string row shows the stored answer in place of the prompt
                        // text view, and the string/int container is shown instead of the boolean
                        // one.
                        if (questionItem.isWriteAnswer) {
                            messageText?.text = questionItem.userAnswer
                            stringMessageText?.visibility = View.GONE
                            stringAnswerContainer?.visibility = View.VISIBLE
                        }
                        stringIntQuestionContainer?.visibility = View.VISIBLE
                        booleanTypeContainer?.visibility = View.GONE
                        stringTypeMessageText?.text = questionItem.question
                    }

                    "boolean" -> {
                        // An answered boolean row shows the stored answer in place of the yes/no
                        // options.
                        if (questionItem.isWriteAnswer) {
                            boolUserAnswer?.text = questionItem.userAnswer
                            questionOptionContainer?.visibility = View.GONE
                            boolAnswerContainer?.visibility = View.VISIBLE
                        }
                        stringIntQuestionContainer?.visibility = View.GONE
                        booleanTypeContainer?.visibility = View.VISIBLE
                        val optionText = questionItem.options
                        // These !! make btn_yes and btn_no required in the question layout for
                        // boolean rows.
                        val yesBtn = yesButton!!
                        val noBtn = noButton!!
                        // options is comma separated. The first part labels yes and the second
                        // labels no, so "Agree,Disagree" gives Agree and Disagree. Any further
                        // parts are ignored. With no options, the buttons keep their existing
                        // text, and with no second part the no button keeps its own.
                        if(!optionText.isNullOrEmpty() && optionText != "") {
                            val optionArray = optionText.split(",")
                            yesBtn.text = optionArray[0]
                            noBtn.text = optionArray.getOrElse(1) { noBtn.text }
                        }
                        senderMessageText?.text = questionItem.question
                    }

                    "int" -> {
                        // Handled the same way as the string type.
                        if (questionItem.isWriteAnswer) {
                            messageText?.text = questionItem.userAnswer
                            stringMessageText?.visibility = View.GONE
                            stringAnswerContainer?.visibility = View.VISIBLE
                        }
                        stringIntQuestionContainer?.visibility = View.VISIBLE
                        booleanTypeContainer?.visibility = View.GONE
                        stringTypeMessageText?.text = questionItem.question
                    }

                    "date" -> {
                        // The date row writes userAnswer into messageText even when the item is
                        // unanswered. The answer block stays hidden in that case because of the
                        // resets above.
                        messageText?.text = questionItem.userAnswer
                        if(questionItem.isWriteAnswer) {
                            stringMessageText?.visibility = View.GONE
                            stringAnswerContainer?.visibility = View.VISIBLE
                        }
                        stringIntQuestionContainer?.visibility = View.VISIBLE
                        booleanTypeContainer?.visibility = View.GONE
                        stringTypeMessageText?.text = questionItem.question
                    }
                }
            }
        } else {
            // Answer rows use item_answer and show only userAnswer; none of the holder's fields or
            // listeners are set for them.
            val textView = viewHolder.itemView.findViewById<TextView>(R.id.messageText)!!
            textView.text = questionItem.userAnswer
        }
    }

    /**
     * View type codes that getItemViewType returns and onCreateViewHolder checks.
     */
    companion object {
        const val TYPE_QUESTION = 1
        const val TYPE_ANSWER = 2
    }

}
