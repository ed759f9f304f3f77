/*
 * Top-level response holding question list, message and status.
 */
package com.example.chatgpt.retrofit.responce.question

data class QuestionResponce(
    val data: List<QuestionData>,
    val message: String,
    val status: String
)
