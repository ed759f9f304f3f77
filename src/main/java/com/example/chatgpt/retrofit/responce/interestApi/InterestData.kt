/*
 * Groups two interest lists, Appinterest and Otherinterest entries, each held in a mutable
 * ArrayList.
 */
package com.example.chatgpt.retrofit.responce.interestApi

data class InterestData(
    val appinterest: ArrayList<Appinterest>,
    val notappinterest: ArrayList<Otherinterest>
)
