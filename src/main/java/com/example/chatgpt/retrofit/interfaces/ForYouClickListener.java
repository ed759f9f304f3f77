/*
 * Reports a tapped item's type, two question strings and position; any string may be null.
 */
package com.example.chatgpt.retrofit.interfaces;

import org.jetbrains.annotations.Nullable;

public interface ForYouClickListener {
    void onForYouItemClicked(@Nullable String type, @Nullable String mainQuestion, @Nullable String clientQuestion, int position);
}
