/*
 * Wraps an InterestData payload together with string message and status fields.
 */
package com.example.chatgpt.retrofit.responce.interestApi

data class InterestResponce(
    val data: InterestData,
    val message: String,
    val status: String
)
