package com.example.chatgpt.retrofit.interfaces;

public interface CatItemClickListener {
    /**
     * Receives the id of the clicked category.
     */
    void onCatItemClicked(int categoryId);
}
