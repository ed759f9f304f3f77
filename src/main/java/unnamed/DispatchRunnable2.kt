/*
 * Bundles a flag and up to three arguments into a Runnable and, when run, casts them back and
 * forwards them to one call chosen by kind. The secondary constructors fix kinds 0 to 2 and place
 * each argument in its slot; kinds 3 and above come only from the primary constructor. Casting
 * happens in run, so an argument of the wrong type fails there, not at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import android.view.View
import androidx.collection.ArrayMap
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.FragmentTransition
import androidx.fragment.app.SpecialEffectsController
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdExpirationListener
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView

/**
 * What target, arg and extra hold depends on kind; flag is passed along unchanged in every case.
 */
class DispatchRunnable2 constructor(
    val flag: Boolean,
    val target: Any?,
    val arg: Any?,
    val extra: Any?,
    val kind: Int
) : Runnable {

    /**
     * For kind 0, the first operation becomes target, the second becomes arg and the view map
     * becomes extra.
     */
    constructor(firstOperation: SpecialEffectsController.Operation, secondOperation: SpecialEffectsController.Operation, flag: Boolean, views: ArrayMap<String, View?>) : this(flag, firstOperation, secondOperation, views, 0)
    constructor(target: EventServiceImpl, arg: com.applovin.impl.sdk.s, extra: Map<String, Any?>, flag: Boolean) : this(flag, target, arg, extra, 1)
    /**
     * Here flag is the second parameter, but it still lands in the flag slot, and run passes it
     * second again for kind 2.
     */
    constructor(target: com.applovin.impl.sdk.n, flag: Boolean, arg: com.applovin.impl.sdk.x, extra: com.applovin.impl.privacy.a.c) : this(flag, target, arg, extra, 2)

    override fun run() {
        when (kind) {
            // The trailing false is fixed for this kind, while flag comes from the caller.
            0 -> {
                val operation = target as SpecialEffectsController.Operation
                val firstOutEffect : SpecialEffectsController.Operation = arg as SpecialEffectsController.Operation
                val flagValue = flag
                // The map is declared with nullable views but read back as a map of non-null
                // views; the cast is unchecked and does not inspect entries.
                val firstOutViews : ArrayMap<String, View> = extra as ArrayMap<String, View>
                // Only the fragment of each operation is passed, not the operations themselves.
                FragmentTransition.callSharedElementStartEnd(
                    operation.fragment, firstOutEffect.fragment,
                    flagValue,
                    firstOutViews, false
                )
            }
            1 -> {
                val service = target as EventServiceImpl
                val argument = arg as com.applovin.impl.sdk.s
                val extras = extra as Map<String, Any?>
                val flagValue = flag
                // Argument order matches the constructor for kind 1: target, arg, extra, then
                // flag.
                EventServiceImpl.a(service, argument, extras, flagValue)
            }
            2 -> {
                val sdkTarget = target as com.applovin.impl.sdk.n
                val flagValue = flag
                val argument = arg as com.applovin.impl.sdk.x
                val extras = extra as com.applovin.impl.privacy.a.c
                com.applovin.impl.sdk.n.d(sdkTarget, flagValue, argument, extras)
            }
            // Kinds 3 to 8 all pass the flag first, then the listener, then arg and extra in that
            // order.
            3 -> {
                val flagC = flag
                val listener = target as MaxNativeAdListener
                val s = arg as String
                val error = extra as MaxError
                com.applovin.impl.sdk.utils.m.O(flagC, listener, s, error)
            }
            4 -> {
                val flagC = flag
                val listener = target as MaxAdListener
                val ad = arg as MaxAd
                val error = extra as MaxError
                com.applovin.impl.sdk.utils.m.E(flagC, listener, ad, error)
            }
            5 -> {
                val flagC = flag
                val listener = target as MaxNativeAdListener
                val adView = arg as MaxNativeAdView
                val ad = extra as MaxAd
                com.applovin.impl.sdk.utils.m.S(flagC, listener, adView, ad)
            }
            6 -> {
                val flagC = flag
                val listener = target as MaxAdExpirationListener
                val ad = arg as MaxAd
                val secondAd = extra as MaxAd
                com.applovin.impl.sdk.utils.m.G(flagC, listener, ad, secondAd)
            }
            7 -> {
                val flagC = flag
                val listener = target as MaxAdListener
                val ad = arg as MaxAd
                val reward = extra as MaxReward
                com.applovin.impl.sdk.utils.m.t(flagC, listener, ad, reward)
            }
            else -> {
                val flagC = flag
                val listener = target as MaxAdListener
                val s = arg as String
                val error = extra as MaxError
                com.applovin.impl.sdk.utils.m.p(flagC, listener, s, error)
            }
        }
    }

}
