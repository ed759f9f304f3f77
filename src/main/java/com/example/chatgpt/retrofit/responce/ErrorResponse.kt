/*
 * Holds an error body: Gson fills status and message from JSON keys named by the annotations.
 */
package com.example.chatgpt.retrofit.responce

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("status") var status: String,
    @SerializedName("message") var message: String,
)
