/*
 * Builds ChatRandomViewModel instances for ViewModelProvider, passing each one the repository
 * fixed at construction, so all view models from one factory share it.
 */
package com.example.chatgpt.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.example.chatgpt.retrofit.repository.Repository;
import com.example.chatgpt.viewmodel.ChatRandomViewModel;

import org.jetbrains.annotations.NotNull;

public final class ChatRandomViewModelFactory implements ViewModelProvider.Factory {
    @NotNull
    public final Repository repository;

    public ChatRandomViewModelFactory(@NotNull Repository repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass, @NotNull CreationExtras extras) {
        // CreationExtras are not used; the request goes straight to the one-argument overload.
        return create(modelClass);
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        // Whatever class is requested, a ChatRandomViewModel is built; the unchecked generic cast
        // means a mismatch fails only where the caller uses it.
        return (T) new ChatRandomViewModel(this.repository);
    }

}
