/*
 * Holds one Repository per view model, made with it and kept for its whole lifetime, so a rotation
 * reuses the same instance.
 */
package com.example.chatgpt.viewmodel;

import androidx.lifecycle.ViewModel;

import com.example.chatgpt.retrofit.repository.Repository;

/**
 * View model of the saved-mail list; getChatHistoryData (ChatHistoryViewModel.kt) loads through its
 * repository.
 */
public class ChatHistoryViewModel extends ViewModel {
    public final Repository repository = new Repository();
}
