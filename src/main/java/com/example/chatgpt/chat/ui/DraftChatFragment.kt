/*
 * Shows one saved question and its answer, decoded from a JSON string in the "item_answer"
 * argument. Back and search are wired to DraftNavDeleteListener with 0 and 1, and copy and
 * send-by-mail to DraftCopyListener with 0 and 1 plus the binding. The host must be
 * AIEntryActivity, because onViewCreated casts its activity to that type to hide ads.
 */
package com.example.chatgpt.chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.chatgpt.activity.AIEntryActivity
import com.example.chatgpt.base.BaseFragment
import com.example.chatgpt.chat.model.HistoryModelData
import com.example.chatgpt.databinding.FragmentDraftBinding
import unnamed.DebugLog

class DraftChatFragment : BaseFragment() {
    var binding: FragmentDraftBinding? = null
    /**
     * Null until onViewCreated runs, or when the argument is missing; DraftDeleteCallback reads it
     * to choose the entry to remove.
     */
    var historyItem: HistoryModelData? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDraftBinding.inflate(inflater, container, false)
        return binding?.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no argument both text views receive null and show no text.
        historyItem = arguments?.getString("item_answer")?.let {
            DebugLog.fromJson(it, HistoryModelData::class.java)
        }
        binding?.let {
            it.tvQuestion.text = historyItem?.question
            it.tvAnswer.text = historyItem?.answer
        }
        binding?.let {
            it.ivBack.setOnClickListener(
                DraftNavDeleteListener(this, 0)
            )
            it.searchQuestion.setOnClickListener(
                DraftNavDeleteListener(this, 1)
            )

            it.copyDraftBtn.setOnClickListener(
                DraftCopyListener(
                    this, it, 0
                )
            )

            it.sendOnMailBtn.setOnClickListener(
                DraftCopyListener(this, it, 1)
            )
        }

        (activity as AIEntryActivity).updateAdVisibility(false)
    }
}
