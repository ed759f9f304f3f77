/*
 * Holds one chat line and whether the user wrote it.
 */
package com.example.chatgpt.chat.model

data class Message(val text: String, val isUserMessage: Boolean)
