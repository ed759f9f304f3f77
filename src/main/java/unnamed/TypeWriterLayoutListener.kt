/*
 * On layout, word-wraps text to the view's measured width using its paint, stores the result in
 * wrappedText, then unregisters view.callback from the tree observer.
 */
package unnamed

import android.view.ViewTreeObserver
import com.example.chatgpt.utils.TypeWriterTextView

class TypeWriterLayoutListener(val view: TypeWriterTextView, val text: String) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val words = Regex(" ").split(text).dropLastWhile { it.isEmpty() }.toTypedArray()
        val measuredWidth = view.measuredWidth
        // Wrap the words so that no line gets wider than the view
        val finalSequence = StringBuilder()
        for (word in words) {
            var lastLineStart = finalSequence.lastIndexOf("\n")
            if (lastLineStart < 0) {
                lastLineStart = 0
            }
            val lastLine = finalSequence.substring(lastLineStart) + ' ' + word
            // The candidate is the current last line plus a space and the word; a width equal to
            // measuredWidth already breaks, so a candidate measuring 100 px in a 100 px view moves
            // the word to a new line.
            if (view.paint.measureText(lastLine) >= measuredWidth) {
                finalSequence.append("\n")
            } else if (finalSequence.isNotEmpty()) {
                finalSequence.append(" ")
            }
            finalSequence.append(word)
        }
        view.wrappedText = finalSequence.toString()
        view.viewTreeObserver.removeOnGlobalLayoutListener(view.callback)
    }
}
