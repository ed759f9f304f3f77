/*
 * Request body pairing an app id with a list of category ids; toString prints the list using the
 * list's own toString.
 */
package com.example.chatgpt.retrofit.request

data class QuestionRequest(
    val app_id: String,
    val cat_id: List<String>
){
    override fun toString(): String {
        return buildString {
            append("QuestionRequest(app_id=")
            append(app_id)
            append(", cat_id=")
            append(cat_id)
            append(')')
        }
    }
}
