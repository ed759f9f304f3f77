package com.example.chatgpt.retrofit.interfaces;

public interface CatItemClickListener {
    /**
     * Receives only the position of the clicked item.
     */
    void onCatItemClicked(int position);
}
