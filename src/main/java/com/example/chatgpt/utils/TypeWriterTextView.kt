/*
 * Reveals fullText one character at a time. When characterAdder runs, it shows a growing prefix of
 * fullText. It then reposts itself on typingHandler after characterDelay milliseconds. Once the
 * whole text is shown, it calls the animation listener. Typing starts when characterAdder is
 * posted after fullText and charIndex are set.
 */
package com.example.chatgpt.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import unnamed.TypeWriterLayoutListener

class TypeWriterTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {


    var fullText: String? = null
    var charIndex = 0
    private var animationListener: OnAnimationChangeListener? = null
    var callback: TypeWriterLayoutListener? = null
    var characterDelay = 20L
    var wrapEnabled: Boolean = true
    /**
     * The answer wrapped to the view's width by TypeWriterLayoutListener.
     */
    var wrappedText: String? = null
    /**
     * Bound to the main looper so each setText runs on the UI thread.
     */
    val typingHandler = Handler(Looper.getMainLooper())

    /**
     * Listener that is fired when the text reaches 'animationEnd'
     */
    fun setOnAnimationChangeListener(listener: OnAnimationChangeListener?) {
        animationListener = listener
    }


    val characterAdder: Runnable = object : Runnable {
        override fun run() {
            // fullText must be set before this runs, or the !! throws.
            setText(fullText!!.subSequence(0, charIndex++))
            // For "abc" from charIndex 0, the view shows "", "a", "ab", "abc". After that,
            // charIndex is 4, so posting stops and onAnimationEnd fires.
            if (charIndex <= fullText!!.length) {
                typingHandler.postDelayed(this, characterDelay)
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
