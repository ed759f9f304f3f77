/*
 * Starts category, interest and question-post work in the repository, each in its own IO coroutine
 * in the ViewModel's scope. The calls don't wait for one another, so they may finish in any order.
 */
package com.example.chatgpt.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.chatgpt.retrofit.repository.Repository
import com.example.chatgpt.retrofit.request.QuestionRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GptViewModel(val repository: Repository):ViewModel() {


    fun getCategoryData(context: Context){
        // Each call launches a new coroutine, so repeating it starts another load instead of
        // reusing one already running.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCategoryData(context)
        }

    }

    fun postQuestionApi(questionRequest: QuestionRequest, context: Context){
        viewModelScope.launch(Dispatchers.IO) {
            repository.postQuestionApi(questionRequest, context)
        }
    }

    fun loadInterestData(context: Context){
        viewModelScope.launch(Dispatchers.IO) {
            repository.getInterestData(context)
        }
    }
}
