/*
 * Callbacks for HistoryModelData lists: a boolean toggle, plus separate calls for a selected item
 * and a clicked item.
 */
package com.example.chatgpt.retrofit.interfaces;

import com.example.chatgpt.chat.model.HistoryModelData;

import org.jetbrains.annotations.NotNull;

public interface HistoryItemClickListener {
    void onLongClickEnabled(boolean enabled);

    void onItemSelected(@NotNull HistoryModelData item);

    void onHistoryItemClicked(@NotNull HistoryModelData selectedItem);
}
