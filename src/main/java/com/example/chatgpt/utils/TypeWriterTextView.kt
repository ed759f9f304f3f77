package com.example.chatgpt.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import unnamed.TypeWriterLayoutListener

class TypeWriterTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {


    /**
     * Full string being typed; the displayed text is always a prefix of it.
     */
    private var text: String? = null
    private var charIndex = 0
    private var animationListener: OnAnimationChangeListener? = null
    var callback: TypeWriterLayoutListener? = null
    /**
     * Milliseconds between characters.
     */
    private var characterDelay = 20L
    var enabled: Boolean = true
    /**
     * Main looper, so setText in the runnable runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun setCharacterDelay(c: Long) {
        characterDelay = c
    }

    /**
     * Listener that is fired when the text reaches 'animationEnd'
     */
    fun setOnAnimationChangeListener(listener: OnAnimationChangeListener?) {
        animationListener = listener
    }


    /**
     * For "abc" it shows "", "a", "ab", "abc", then fires onAnimationEnd once charIndex reaches 4.
     */
    private val characterAdder: Runnable = object : Runnable {
        override fun run() {
            // text must be set before this runs, or the !! throws.
            setText(text!!.subSequence(0, charIndex++))
            if (charIndex <= text!!.length) {
                handler.postDelayed(this, characterDelay)
            } else {
                if (animationListener != null) animationListener!!.onAnimationEnd()
            }
        }
    }


    interface OnAnimationChangeListener {
        fun onAnimationEnd()
    }

    companion object {
        const val START_INDEX = 0
    }
}
