/*
 * Builds the chat view model for ViewModelProvider and hands it the repository given at
 * construction, so every instance this factory makes shares that one data source.
 */
package com.example.chatgpt.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.example.chatgpt.retrofit.repository.Repository;
import com.example.chatgpt.viewmodel.ChatGptViewModel;

import org.jetbrains.annotations.NotNull;

public final class ChatGPTViewModelFactory implements ViewModelProvider.Factory {
    @NotNull
    public final Repository repository;

    public ChatGPTViewModelFactory(@NotNull Repository repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass, @NotNull CreationExtras extras) {
        // Drops CreationExtras and forwards to the one-argument overload.
        return create(modelClass);
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        // The requested class is ignored, and the generic cast is unchecked, so a mismatched type
        // surfaces only where the caller uses the result.
        return (T) new ChatGptViewModel(this.repository);
    }

}
