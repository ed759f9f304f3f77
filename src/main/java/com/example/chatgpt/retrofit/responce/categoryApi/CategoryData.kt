/*
 * Describes one category entry; Gson matches each property to an identically named JSON key,
 * including interest_id.
 */
package com.example.chatgpt.retrofit.responce.categoryApi

data class CategoryData(
    val id: Int,
    val image: String,
    val interest_id: String,
    val name: String,
    val status: Int
)
