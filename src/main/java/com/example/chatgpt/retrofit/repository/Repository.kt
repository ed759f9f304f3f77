/*
 * Loads the app's data for the chat screens and publishes each result to a private MutableLiveData
 * and, where one is given, to a caller's lambda. Each network method passes a call object from
 * NetworkHelper.apiService to NetworkHelper.makeAPICall with an anonymous OnNetworkListener. That
 * listener's onSuccess casts the untyped response to the expected class. Chat history is read from
 * GPTPrefrence instead and grouped by day. The read-only getters at the end return the same
 * holders the methods post to, so observers see every posted value.
 */
package com.example.chatgpt.retrofit.repository

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.chatgpt.chat.model.HistoryModelData
import com.example.chatgpt.network.NetworkHelper
import com.example.chatgpt.pref.GPTPrefrence
import com.example.chatgpt.retrofit.interfaces.OnNetworkListener
import com.example.chatgpt.retrofit.request.ChatGptRequest
import com.example.chatgpt.retrofit.request.QuestionRequest
import com.example.chatgpt.retrofit.responce.allmailurls.DomainUrls
import com.example.chatgpt.retrofit.responce.categoryApi.CategoryResponce
import com.example.chatgpt.retrofit.responce.chatgpt.ChatGPTResponce
import com.example.chatgpt.retrofit.responce.interestApi.InterestResponce
import com.example.chatgpt.retrofit.responce.question.QuestionResponce
import com.example.chatgpt.utils.Constants

class Repository {
    /**
     * Each holder is written only by its matching method below and read through the LiveData
     * getters. postValue lets the suspend callers update them from any thread.
     */
    private val catMutableLiveData = MutableLiveData<CategoryResponce>()
    private val interestMutableLiveData = MutableLiveData<InterestResponce>()
    private val chatGptMutableLiveData = MutableLiveData<ChatGPTResponce>()
    private val questionMutableLiveData = MutableLiveData<QuestionResponce>()
    private val chatHistoryMutableLiveData = MutableLiveData<HashMap<Int, ArrayList<HistoryModelData>>>()


    /**
     * Delivers the domain URLs only through callbacks: nothing is stored in LiveData, and on error
     * the callback is never invoked. The !! throws if NetworkHelper.apiService is still null.
     */
    suspend fun getAllMailUrls(context: Context,callbacks: (DomainUrls)->Unit) {
        NetworkHelper.makeAPICall(context,NetworkHelper.apiService?.getDomainUrls()!!,object : OnNetworkListener{
            override fun onSuccess(code: Int, response: Any?) {
                callbacks(response as DomainUrls)
            }

            override fun onError(code: Int, error: Any?) {
            }
        })
    }

    /**
     * Posts the category result to catMutableLiveData, then passes the same object to the optional
     * callback.
     */
    suspend fun getCategoryData(context: Context,callbacks: ((CategoryResponce) -> Unit?)? = null) {
        NetworkHelper.makeAPICall(context,NetworkHelper.apiService?.getCategoryData("v5accessmails")!!,object : OnNetworkListener{
            override fun onSuccess(code: Int, response: Any?) {
                Log.d("Repository", "onSuccess A14 : ")
               var categoryResult =  response as CategoryResponce
                Log.d("Repository", "onSuccess A14 : $categoryResult")
                catMutableLiveData.postValue(categoryResult)
                callbacks?.invoke(categoryResult)
            }

            override fun onError(code: Int, error: Any?) {
                Log.d("Repository", "onError A14 : 000000")
            }
        })
    }

    /**
     * Runs synchronously with no network call. A null context yields an empty map, which is still
     * passed to callbacks and posted.
     */
    fun getChatHistoryData(context: Context? = null,callbacks: ((HashMap<Int, ArrayList<HistoryModelData>>) -> Unit?)? = null){
        val list =  context?.let { GPTPrefrence(it).getHistoryData() }
        println("m galler final list is here image asdf ${list?.size}")


        val hashMap:HashMap<Int, ArrayList<HistoryModelData>> = hashMapOf<Int, ArrayList<HistoryModelData>>()
        // Starts from the current time, so key 0 holds the leading entries that match today. It is
        // an empty list when the first stored entry is from another day.
        var tempDate = System.currentTimeMillis().toString()
        var tempList = arrayListOf<HistoryModelData>()
        val finalList = arrayListOf<HistoryModelData>()
        var index = 0
        if (list != null && list.isNotEmpty()) {
            // Groups consecutive entries by day; a new group starts whenever the day changes
            for (x in list.indices) {
                if(Constants.isSameDay(tempDate, list.get(x).date)){
                    tempList.add(list.get(x))
                    finalList.add(list.get(x))
                }else{
                    // Closes a group: the finished list is stored under its index, then a fresh
                    // list starts with this entry, whose date becomes the new comparison day.
                    hashMap.put(index, tempList)
                    index = index + 1
                    tempList = arrayListOf<HistoryModelData>()
                    tempList.add(list.get(x))
                    tempDate = list.get(x).date
                }
                // The else branch never closes the last group, so it is stored here. Example with
                // dates [today, today, yesterday]: at x=2 the else branch stores 0:[today, today],
                // then this line adds 1:[yesterday].
                if (x == list.size-1){
                    hashMap.put(index, tempList)
                }
            }
        }

        println("here is the final size  ${finalList.size}")
        println("here is the final size  ${tempList.size}")




        // The callback runs immediately on the calling thread, while postValue reaches observers
        // later on the main thread.
        callbacks?.invoke(hashMap);
        chatHistoryMutableLiveData.postValue(hashMap)

    }

    /**
     * Publishes only through interestResponce. It takes no callback, and an error posts nothing.
     */
    suspend fun getInterestData(context: Context) {
        NetworkHelper.makeAPICall(context,NetworkHelper.apiService?.getInterestData("v5accessmails")!!,object : OnNetworkListener{
            override fun onSuccess(code: Int, response: Any?) {
                interestMutableLiveData.postValue(response as InterestResponce)

            }

            override fun onError(code: Int, error: Any?) {
            }
        })
    }

    /**
     * The only method here that reports failure: onFailure runs from onError. A success is posted
     * to chatGptMutableLiveData before responseCall runs.
     */
    suspend fun postChatGPTApi(request: ChatGptRequest,context: Context,onFailure: (() -> Unit)? = null,responseCall: ((ChatGPTResponce) -> Unit?)? = null) {
        NetworkHelper.makeAPICall(context,NetworkHelper.apiService?.postGPTApi(request)!!,object : OnNetworkListener{
            override fun onSuccess(code: Int, response: Any?) {
                val parsedResponse =response as ChatGPTResponce
                chatGptMutableLiveData.postValue(parsedResponse)
                responseCall?.invoke(parsedResponse)
            }

            override fun onError(code: Int, error: Any?) {
                onFailure?.invoke()
            }
        })
    }

    /**
     * Posts the question result to questionMutableLiveData, then to the optional callbacks. An
     * error posts nothing.
     */
    suspend fun postQuestionApi(request: QuestionRequest,context: Context,callbacks: ((QuestionResponce) -> Unit?)? = null) {
        NetworkHelper.makeAPICall(context,NetworkHelper.apiService?.postQuestionApi(request)!!,object : OnNetworkListener{
            override fun onSuccess(code: Int, response: Any?) {
                val parsedResponse =response as QuestionResponce
                questionMutableLiveData.postValue(parsedResponse)
                callbacks?.invoke(parsedResponse)
            }

            override fun onError(code: Int, error: Any?) {
            }
        })
    }


    /**
     * Typed as LiveData, so callers can observe the value but cannot post to it.
     */
    val categoryResponce: LiveData<CategoryResponce> get() {
        return catMutableLiveData
    }


    val interestResponce: LiveData<InterestResponce> get() {
        return interestMutableLiveData
    }

    val questionResponce: LiveData<QuestionResponce> get() {
        return questionMutableLiveData
    }

    val chatGPTResponce: LiveData<ChatGPTResponce> get() {
        return chatGptMutableLiveData
    }

    fun getChatHistoryLiveData(): LiveData<HashMap<Int, ArrayList<HistoryModelData>>> {
        return chatHistoryMutableLiveData
    }

}
