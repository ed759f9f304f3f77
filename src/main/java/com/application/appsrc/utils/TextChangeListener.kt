package com.application.appsrc.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * beforeTextChanged and afterTextChanged stay empty; only onTextChanged reacts to edits.
 */
class TextChangeListener : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // no handler receives the text, so every change ends in a NullPointerException
        text.toString()
        throw NullPointerException()
    }

    override fun afterTextChanged(s: Editable?) {
    }


}
