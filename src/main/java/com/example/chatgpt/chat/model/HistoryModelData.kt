/*
 * Stores one saved question, its answer and a date; isSelected is the only mutable field.
 */
package com.example.chatgpt.chat.model

data class HistoryModelData(val question: String, val answer: String, val date: String, var isSelected: Boolean = false)
