/*
 * Declares the Retrofit endpoints the app calls. Retrofit turns each method into a Call that sends
 * nothing until it is executed or enqueued. The two GET lookups send the app id as the app_id
 * query parameter. The two POSTs serialize their request object as the body, using whatever
 * converter the Retrofit instance was built with, and relative paths are joined to that instance's
 * base URL.
 */
package com.example.chatgpt.retrofit.interfaces;

import com.example.chatgpt.retrofit.request.ChatGptRequest;
import com.example.chatgpt.retrofit.request.QuestionRequest;
import com.example.chatgpt.retrofit.responce.allmailurls.DomainUrls;
import com.example.chatgpt.retrofit.responce.categoryApi.CategoryResponce;
import com.example.chatgpt.retrofit.responce.chatgpt.ChatGPTResponce;
import com.example.chatgpt.retrofit.responce.interestApi.InterestResponce;
import com.example.chatgpt.retrofit.responce.question.QuestionResponce;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    @GET("fetchcats")
    @NotNull
    Call<CategoryResponce> getCategoryData(
            @Query("app_id") @NotNull String appId
    );

    @GET("fetchinterest")
    @NotNull
    Call<InterestResponce> getInterestData(
            @Query("app_id") @NotNull String appId
    );
    // Post for chatgpt api
    @POST("getans")
    @NotNull
    Call<ChatGPTResponce> postGPTApi(
            @Body @NotNull ChatGptRequest chatGptRequest
    );
    // Post for question api
    @POST("fetchques")
    @NotNull
    Call<QuestionResponce> postQuestionApi(
            @Body @NotNull QuestionRequest chatGptRequest
    );
    /**
     * An absolute URL bypasses the base URL, so this request always goes to the same fixed host
     * whatever Retrofit was configured with, and it takes no parameters.
     */
    @GET("https://backend.example/engine/emailapi/findemaildata")
    @NotNull
    Call<DomainUrls> getDomainUrls(
    );
}
