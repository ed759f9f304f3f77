/*
 * Holds network timeout lengths, a check for whether two millisecond timestamps fall on the same
 * calendar day, and View and Context extensions that show or hide a view and copy text to the
 * clipboard.
 */
package com.example.chatgpt.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

object Constants {
    /**
     * 1500 seconds converted to milliseconds, giving 1,500,000.
     */
    val connectTimeoutMillis: Long = TimeUnit.SECONDS.toMillis(1500)
    val writeTimeoutMillis: Long = TimeUnit.SECONDS.toMillis(1000)
    val readTimeoutMillis: Long = TimeUnit.SECONDS.toMillis(1000)

    fun isSameDay(millis1: String, millis2: String): Boolean {
        // Both strings must parse as Long milliseconds or toLong throws NumberFormatException.
        val date1 = Date(millis1.toLong())
        val date2 = Date(millis2.toLong())
        // Calendar.getInstance uses the default time zone, so the day boundary is local.
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        calendar1.time = date1
        calendar2.time = date2
        // Year is compared too, because DAY_OF_YEAR repeats every year.
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)
    }
}

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.goneView() {
    visibility = View.GONE
}

fun Context.copyToClipboard(text: CharSequence) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // Replaces the current primary clip with a plain-text clip labelled "text".
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
}
