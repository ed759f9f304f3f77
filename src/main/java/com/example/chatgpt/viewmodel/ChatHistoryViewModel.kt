/*
 * Loads chat history through the repository on an IO coroutine that ends when the ViewModel is
 * cleared.
 */
package com.example.chatgpt.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ChatHistoryViewModel.getChatHistoryData(){

    viewModelScope.launch(Dispatchers.IO) {
        repository.getChatHistoryData()
    }

}
