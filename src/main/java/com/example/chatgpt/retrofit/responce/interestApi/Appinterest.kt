/*
 * Holds one interest entry; only isChecked is mutable, starting false unless passed.
 */
package com.example.chatgpt.retrofit.responce.interestApi

data class Appinterest(
    val cat_ids: List<Int>,
    val emoji: String,
    val id: Int,
    val image: String,
    val is_emoji: Int,
    val title: String,
    var isChecked: Boolean = false
)
