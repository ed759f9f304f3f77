/*
 * Adapts a String callback to TextWatcher: only onTextChanged forwards the text, and the other two
 * hooks do nothing.
 */
package com.brirofen.utils

import android.text.Editable
import android.text.TextWatcher

class TextChangeWatcher(private val callback: (String) -> Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence arrives as the string "null".
        callback(s.toString())
    }

    override fun afterTextChanged(s: Editable?) {
        // Do nothing
    }
}
