/*
 * Item callbacks: one passes a possibly null view with its position, one passes nothing.
 */
package com.example.chatgpt.retrofit.interfaces;

import android.view.View;

import org.jetbrains.annotations.Nullable;

public interface AiItemClickListener {
    void onItemClicked(@Nullable View view, int position);
    void onItemSelected();
}
