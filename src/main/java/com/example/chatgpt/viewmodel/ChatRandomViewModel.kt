/*
 * Hands a chat request and a Context to the repository on an IO coroutine, so the caller returns
 * at once.
 */
package com.example.chatgpt.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.chatgpt.retrofit.repository.Repository
import com.example.chatgpt.retrofit.request.ChatGptRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatRandomViewModel(val repository: Repository):ViewModel() {
    fun postChatGPTApi(chatGptRequest: ChatGptRequest, context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            // Any result of the repository call is dropped here, and the call stops if the
            // ViewModel is cleared.
            repository.postChatGPTApi(chatGptRequest,context)
        }

    }
}
