/*
 * Request body pairing an app id with a query string; toString prints both fields in data-class
 * form.
 */
package com.example.chatgpt.retrofit.request

data class ChatGptRequest(
    val app_id: String,
    val query: String
){
    override fun toString(): String {
        return buildString {
            append("ChatGptRequest(app_id=")
            append(app_id)
            append(", query=")
            append(query)
            append(')')
        }
    }
}
