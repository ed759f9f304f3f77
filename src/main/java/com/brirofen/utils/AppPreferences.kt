/*
 * Keeps one shared AppPreferences, built from the first context given, which opens a private
 * SharedPreferences and one editor.
 */
package com.brirofen.utils

import android.content.Context
import android.content.SharedPreferences

class AppPreferences(context: Context) {

    @JvmField
    val sharedPreferences: SharedPreferences? = context.getSharedPreferences("", Context.MODE_PRIVATE)
    @JvmField
    val editor: SharedPreferences.Editor? = sharedPreferences?.edit()

    companion object {
        private var instance: AppPreferences? = null

        // Synchronized so that first calls racing each other build only one instance; any later
        // context argument is ignored.
        @Synchronized
        fun getInstance(context: Context): AppPreferences? {

            if (instance == null)
                instance = AppPreferences(context)

            return instance
        }
    }
}
