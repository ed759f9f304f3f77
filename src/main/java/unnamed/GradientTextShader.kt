package unnamed

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * Rebuilds the text shader on every layout change, so the gradient height follows the current text
 * size.
 */
class GradientTextShader : View.OnLayoutChangeListener {
    val textView : AppCompatTextView?

    constructor(textView: AppCompatTextView?) {
        this.textView = textView
    }

    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // textView must be non-null by the first layout change or this throws. The three colors
        // run down from the top over one text size, and the end colors are clamped beyond it.
        val linearGradient = LinearGradient(
            0f, 0f, 0f,
            textView!!.textSize,
            intArrayOf(
                Color.parseColor("#FF5A9D"),
                Color.parseColor("#A82DCE"),
                Color.parseColor("#64B678")
            ), null, Shader.TileMode.CLAMP
        )
        textView!!.paint.shader = linearGradient
    }
}
