/*
 * One subquestion entry; only options may be null here.
 */
package com.example.chatgpt.retrofit.responce.question

data class Subquestion(
    val options: String?,
    val question_id: Int,
    val sub_question: String,
    val tag: String,
    val type: String
)
