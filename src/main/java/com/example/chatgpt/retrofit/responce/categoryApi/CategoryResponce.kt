/*
 * Wraps a list of CategoryData read from the data key, plus message and status strings.
 */
package com.example.chatgpt.retrofit.responce.categoryApi

data class CategoryResponce(
    val `data`: List<CategoryData>,
    val message: String,
    val status: String
)
