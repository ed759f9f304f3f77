/*
 * Supplies ViewModelProvider with chat-history view models, which need no constructor arguments,
 * unlike the repository-backed factories.
 */
package com.example.chatgpt.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.example.chatgpt.viewmodel.ChatHistoryViewModel;

import org.jetbrains.annotations.NotNull;

public final class ChatHistoryFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass, @NotNull CreationExtras extras) {
        // Passes the request to the one-argument overload and drops CreationExtras, so the extras
        // never reach the view model.
        create(modelClass);
        throw null;
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        new ChatHistoryViewModel();
        // Never returns a view model; fails with a NullPointerException
        throw null;
    }

}
