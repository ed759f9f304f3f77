/*
 * Data model for one question, with its list of subquestions.
 */
package com.example.chatgpt.retrofit.responce.question

data class QuestionData(
    val client_question: String,
    val id: Int,
    val main_question: String,
    val subquestions: List<Subquestion>,
    val type: String
)
