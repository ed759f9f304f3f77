/*
 * Delivers one int value to one of several targets when run() is called, with kind choosing the
 * target's type and the call to make. Kind 0 reports a font retrieval failure with value as its
 * reason. Kind 5 sets a side sheet's state. Kinds 1 to 4 pass value to static helpers. Any larger
 * kind sends value to a billing list click listener as the clicked item, with null as the second
 * argument.
 */
package unnamed

import androidx.core.content.res.ResourcesCompat
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.android.material.sidesheet.SideSheetBehavior
import engine.app.adapter.BillingListAdapterNew

/**
 * value, kind and target are all fixed at construction, so each instance always makes the same
 * call.
 */
class IntCallbackRunnable(
    val value: Int,
    val kind: Int,
    val target: Any
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                (target as ResourcesCompat.FontCallback).onFontRetrievalFailed(value)
            }
            1 -> {
                com.applovin.impl.adview.b.q(target as com.applovin.impl.adview.b, value)
            }
            2 -> {
                com.applovin.impl.adview.q.d(target as com.applovin.impl.adview.q, value)
            }
            3 -> {
                com.applovin.impl.sdk.i.b(target as com.applovin.impl.sdk.i.a_2, value)
            }
            4 -> {
                MaxAdPlacer.a(target as MaxAdPlacer, value)
            }
            5 -> {
                (target as SideSheetBehavior<*>).setState(value)
            }
            else -> {
                (target as BillingListAdapterNew).clickListener.onItemClicked(value, null)
            }
        }
    }
}
