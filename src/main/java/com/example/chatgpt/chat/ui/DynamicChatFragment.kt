/*
 * Runs a short form of sub-questions taken from the stored dynamic question at the position passed
 * in the arguments. onCreateView reads the arguments, builds the question list through
 * loadQuestions and wires the buttons, and the fragment then acts as the adapter's listener.
 * Clicking a row opens the input that matches its type, and answering moves on to the first
 * unanswered row. selectedModel and pendingEdit carry an edit from onItemEditClicked into
 * showInputForItem, where that edit redraws the whole list before the next question shows.
 * DynamicChatReplyCallback later reads mainQuestion, question, position and prefs, and calls
 * replacePlaceholders to build the query.
 */
package com.example.chatgpt.chat.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.chatgpt.activity.AIEntryActivity
import com.example.chatgpt.adapter.DynamicQuestionAdapter
import com.example.chatgpt.base.BaseFragment
import com.example.chatgpt.chat.model.DynamicQuestionModel
import com.example.chatgpt.databinding.FragmentDynamicChatBinding
import com.example.chatgpt.pref.GPTPrefrence
import com.example.chatgpt.retrofit.interfaces.DynamicTypeClickListener
import com.google.android.material.datepicker.MaterialDatePicker
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import unnamed.ClickDispatcher
import unnamed.DynamicChatUpdateTask
import unnamed.NavigateClickListener

class DynamicChatFragment : BaseFragment(), DynamicTypeClickListener {
    var adapter: DynamicQuestionAdapter? = null
    var binding: FragmentDynamicChatBinding? = null
    /**
     * loadQuestions rebuilds this list in place, and the adapter is built on this same list.
     */
    private val questions = ArrayList<DynamicQuestionModel>()
    var mainQuestion: String? = null
    var question: String? = null
    var position: Int? = null
    var pendingEdit = false
    var prefs: GPTPrefrence? = null
    var selectedModel: DynamicQuestionModel? = null

    companion object {
        val DEFAULT_POSITION = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDynamicChatBinding.inflate(inflater, container, false)
        // With null arguments, position stays null and no questions load. A missing key gives 0.
        position = arguments?.getInt("item_position", 0)
        mainQuestion = arguments?.getString("item_main_Question")
        question = arguments?.getString("item_Question")
        position?.let { loadQuestions(it) }
        binding?.ivRefresh?.setOnClickListener(ClickDispatcher(this, 13))
        binding?.messageText?.text = question
        binding?.ivBack?.setOnClickListener(NavigateClickListener(1))
        // prefs is built once per fragment instance and kept when the view is recreated.
        if (prefs == null) {
            val context = context ?: requireContext()
            prefs = GPTPrefrence(context)
        }
        (activity as AIEntryActivity).updateAdVisibility(false)
        return binding?.root
    }

    override fun onAllItemLoaded(dynamicQuestionList: List<DynamicQuestionModel>) {
        binding?.llGoClick?.visibility = View.VISIBLE
        binding?.rlSubmitContainer?.visibility = View.GONE
        binding?.llGoClick?.alpha = 1f
        binding?.llGoClick?.setOnClickListener(ChatClickListener(2, this, dynamicQuestionList))
    }

    override fun onItemEditClicked(clickedQuestion: DynamicQuestionModel, position: Int) {
        // Moving from one edited row to another marks the earlier row answered and redraws it. For
        // example, editing row 2 and then row 4 sets row 2's isWriteAnswer to true. Clicking the
        // same row again changes nothing.
        if (this.selectedModel != null && clickedQuestion != this.selectedModel) {
            this.selectedModel?.isWriteAnswer = true
            adapter?.notifyDataSetChanged()
        }
        selectedModel = clickedQuestion
        // Only the date and boolean branches of showInputForItem clear this flag, as does
        // onActionClick.
        pendingEdit = true
    }

    /** Reads fresh stored preferences here rather than the cached [prefs]. */
    fun loadQuestions(position: Int) {
        // Clearing first keeps a reload from appending to the old rows.
        questions.clear()
        val subQuestionList = context?.let {
            Log.d("DynamicChatFragment", "createDynamicQuestionList A14 : " + GPTPrefrence(it).selectedDynamicQuestion?.size + " $position")

            GPTPrefrence(it).selectedDynamicQuestion?.get(position)?.subquestions
        }
        // This needs an attached context and a stored entry at position, since the !! throws on
        // null.
        for (i in subQuestionList!!.indices) {
            // Null options are stored as an empty string.
            questions.add(DynamicQuestionModel(subQuestionList[i].tag, subQuestionList[i].sub_question, subQuestionList[i].type, subQuestionList[i].options ?: ""))
        }
        dismissProgressDialog()
        // With no sub-questions no new adapter is built, so adapter keeps its earlier value, which
        // is null on the first load.
        if (questions.size > 0) adapter = DynamicQuestionAdapter(questions, this)

        binding?.messageRecyclerView?.setAdapter(adapter)
        binding?.messageRecyclerView?.setLayoutManager(LinearLayoutManager(context))

        adapter?.notifyDataSetChanged()
        // Runs DynamicChatUpdateTask on the main thread one second after loading.
        Handler(Looper.getMainLooper()).postDelayed(DynamicChatUpdateTask(this, 1), 1000)
    }

    override fun onDynamicItemClicked(clickedQuestion: DynamicQuestionModel, index: Int) {
        showInputForItem(index)
        // A yes/no answer moved on to the next question, which now gets its input.
        if (clickedQuestion.questionType == "boolean" && clickedQuestion.isWriteAnswer) showInputForItem(getFirstUnansweredIndex())
    }

    /** Refresh: shows the progress dialog until DynamicChatUpdateTask reloads the questions. */
    fun onActionClick() {
        pendingEdit = false
        selectedModel = null
        showProgressDialog()
    }

    /**
     * Walks the adapter's rows in order and returns the first one with isWriteAnswer false. For
     * example, answered flags [true, false, false] give 1. It returns -1 when every row is
     * answered or there is no adapter.
     */
    fun getFirstUnansweredIndex(): Int {
        adapter?.questions?.forEachIndexed { index, item ->
            if (!item.isWriteAnswer) {
                return index
            }
        }
        return -1 // all answered
    }

    fun showInputForItem(index: Int) {
        adapter?.questions?.let {
            // -1 means nothing is left to answer, so no view changes.
            if (index == -1) return
            val questionModel = it[index]
            Log.d("TAG", "showKeyInputting: "+questionModel.questionType)
            if (questionModel.questionType == "string") {
                binding?.llGoClick?.visibility = View.GONE
                binding?.rlSubmitContainer?.visibility = View.VISIBLE
                // The string and int branches differ only in the keyboard class.
                binding?.etDynamicQuestion?.inputType = InputType.TYPE_CLASS_TEXT
                showSoftKeyboard(binding?.etDynamicQuestion)
            } else if (questionModel.questionType == "int") {
                binding?.llGoClick?.visibility = View.GONE
                binding?.rlSubmitContainer?.visibility = View.VISIBLE
                binding?.etDynamicQuestion?.inputType = InputType.TYPE_CLASS_NUMBER
                showSoftKeyboard(binding?.etDynamicQuestion)
            } else if (questionModel.questionType == "date") {
                binding?.llGoClick?.visibility = View.GONE
                binding?.rlSubmitContainer?.visibility = View.VISIBLE

                // The picker opens on today's date.
                val picker: MaterialDatePicker<Long> = MaterialDatePicker.Builder.datePicker()
                    .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                    .setTitleText(getString(R.string.select_dates))
                    .build()
                picker.addOnPositiveButtonClickListener {
                    // The picker returns midnight UTC, so format in UTC to keep the chosen day
                    Log.d("DynamicChatFragment", "showDatePicker A14 : " + SimpleDateFormat(
                        "yyyy-MM-dd", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(it)))
                    val formattedDate = SimpleDateFormat(
                        "yyyy-MM-dd", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(it))
                    questionModel.userAnswer = formattedDate
                    questionModel.isWriteAnswer = true
                    // After an edit, the whole list is redrawn before advancing because an earlier
                    // row's answer changed.
                    if (pendingEdit) {
                        pendingEdit = false
                        adapter?.notifyDataSetChanged()
                        adapter?.showNextQuestion()
                    } else {
                        adapter?.showNextQuestion()
                    }
                    picker.dismiss()
                    // Goes straight on to the next unanswered row, which may open another picker.
                    showInputForItem(getFirstUnansweredIndex())
                }
                // Cancelling leaves the question unanswered and the input as it is.
                picker.addOnNegativeButtonClickListener {
                    picker.dismiss()
                }
                picker.show(childFragmentManager, "show")
            } else if (questionModel.questionType == "boolean") {
                binding?.llGoClick?.visibility = View.GONE
                binding?.rlSubmitContainer?.visibility = View.VISIBLE
                Log.d("TAG", "onDynamicItemClicked: "+pendingEdit)
                // After an edit, a yes/no row advances even if it is unanswered.
                if (pendingEdit) {
                    pendingEdit = false
                    adapter?.notifyDataSetChanged()
                    adapter?.showNextQuestion()
                } else if (questionModel.isWriteAnswer) {
                    // Only an answered yes/no question moves on; the row's buttons answer it.
                    adapter?.showNextQuestion()
                }
            }
            // Every branch rebinds the submit button to the current question. A type not listed
            // above changes only this button and leaves the views as they were.
            binding?.llSubmitAnswer?.setOnClickListener(
                ChatClickListener(
                    1,
                    this,
                    questionModel
                )
            )
        }
    }

    /** Replaces every tag found in [text] with its answer. */
    fun replacePlaceholders(text: String, answers: Map<String, String>): String {
        // Tags are replaced one after another in the map's order, each on the result of the last.
        // With answers {"A"→"B", "B"→"C"}, the text "A" becomes "C".
        var result = text
        for ((key, value) in answers) {
            result = result.replace(key, value)
        }
        return result
    }

}
