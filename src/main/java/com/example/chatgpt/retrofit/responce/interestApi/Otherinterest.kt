/*
 * Has the same fields as Appinterest; isChecked is the one mutable property, defaulting to false.
 */
package com.example.chatgpt.retrofit.responce.interestApi

data class Otherinterest(
    val cat_ids: List<Int>,
    val emoji: String,
    val id: Int,
    val image: String,
    val is_emoji: Int,
    val title: String,
    var isChecked: Boolean = false
)
