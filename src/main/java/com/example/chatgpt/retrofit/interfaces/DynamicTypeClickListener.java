/*
 * Callbacks from a list of DynamicQuestionModel items: a tap and an edit tap each pass the item
 * with its index, and onAllItemLoaded receives the whole list.
 */
package com.example.chatgpt.retrofit.interfaces;

import com.example.chatgpt.chat.model.DynamicQuestionModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface DynamicTypeClickListener {
    void onDynamicItemClicked(@NotNull DynamicQuestionModel clickedQuestion, int selectedIndex);
    void onItemEditClicked(@NotNull DynamicQuestionModel clickedQuestion, int selectedIndex);
   void onAllItemLoaded(@NotNull List<DynamicQuestionModel> allItems);
}
