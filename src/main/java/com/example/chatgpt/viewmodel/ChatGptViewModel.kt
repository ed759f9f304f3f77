/*
 * Sends a chat request through the repository without blocking the caller, and returns nothing to
 * it.
 */
package com.example.chatgpt.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.chatgpt.retrofit.repository.Repository
import com.example.chatgpt.retrofit.request.ChatGptRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatGptViewModel(val repository: Repository) : ViewModel() {

    fun postChatGPTApi(chatGptRequest: ChatGptRequest, context: Context){
        // The coroutine runs on the IO dispatcher and is cancelled if this ViewModel is cleared
        // before the call finishes.
        viewModelScope.launch(Dispatchers.IO) {
            repository.postChatGPTApi(chatGptRequest, context)
        }
    }

}
