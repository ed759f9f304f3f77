/*
 * Holds an answer string alongside message and status strings, read from JSON keys with matching
 * names.
 */
package com.example.chatgpt.retrofit.responce.chatgpt

data class ChatGPTResponce(
    val answer: String,
    val message: String,
    val status: String
)
