/*
 * Hands ad callbacks to the CardAdView it was built with: a delivered AdResultSet goes to setAd,
 * and onEvent calls CardAdView.c on the same view.
 */
package unnamed

import com.calldorado.ad.AdResultSet
import com.calldorado.ui.aftercall.ad_card.CardAdView

class CardAdListener(view: CardAdView) : com.calldorado.ad.u7X.GDK, CardAdCallback {
    override fun i(adResultSet: AdResultSet) {
        cardView.setAd(adResultSet)
    }

    override fun onEvent() {
        CardAdView.c(cardView)
    }

    val cardView: CardAdView
    
    init {
        cardView = view
    }
}
