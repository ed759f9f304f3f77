/*
 * A Runnable that shows or hides a CardAdView when run, as kind chooses. After changing visibility
 * it calls g.b with the view's b when showing, or g.a when hiding.
 */
package unnamed

import android.view.View
import com.calldorado.ui.aftercall.ad_card.CardAdView

class CardAdVisibilityRunnable(view: CardAdView, kind: Int) : Runnable {
    // kind 0 shows the card, any other value hides it
    override fun run() {
        when (kind) {
            0 -> {
                cardView.setVisibility(View.VISIBLE)
                cardView.g.b(cardView.b)
            }

            else -> {
                cardView.setVisibility(View.GONE)
                cardView.g.a(cardView.b)
            }
        }
    }

    val cardView: CardAdView
    val kind: Int
    
    init {
        cardView = view
        this.kind = kind
    }
}
