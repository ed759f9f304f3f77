/*
 * Requests one native ad through the Google Mobile Ads AdLoader and offers a LinearLayout,
 * returned by j(), as the view for it. d builds the loader: the loaded ad goes to
 * MultiCallbackHandler and load events go to BiddingAdListener. It then sends the request and,
 * when a settings flag is on, reports an ad_requested event. a marks the instance as destroyed and
 * releases any NativeAd held in nativeAd.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.calldorado.CalldoradoApplication
import com.calldorado.ad.GDK
import com.calldorado.ad.data_models.AdProfileModel
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class BiddingNativeAd(context: Context, adProfileModel: AdProfileModel) : GDK(
    context,
    adProfileModel
) {
    companion object {
        const val defaultFlag = 0
    }
    /**
     * Stays null until something assigns it; a() destroys it only when it is non-null.
     */
    var nativeAd: NativeAd? = null
    var destroyed = false
    /**
     * Starts empty and is built with the construction context.
     */
    var adContainer = LinearLayout(context)

    override fun a() {
        destroyed = true
        nativeAd?.destroy()
    }

    override fun d(context: Context?) {

        // When j.u is false, the method returns before any loader exists, so no request and no
        // event are sent.
        if (!j.u ) {
            DebugLogger.log("Force no fill")
            return
        }
        AppLogger.e("BiddingAdLoader", "load: started")

        // j.c(k) picks a fixed ad unit id over j.m.
        val adUnitId = when {
            j.c(k) -> {
                "ca-app-pub-3940256099942544/2247696110"
            }
            else -> j.m
        }
        val builder = AdLoader.Builder(k, adUnitId)

        // The handler is built with this instance and 2.
        builder.forNativeAd(MultiCallbackHandler(this, 2))

        val adListener = BiddingAdListener(k, this)
        val adLoader =
            builder.withAdListener(adListener).withNativeAdOptions(
                NativeAdOptions
                    .Builder()
                    .setAdChoicesPlacement(
                        NativeAdOptions
                            .ADCHOICES_TOP_LEFT
                    )
                    .build()
            ).build()

        // Exceptions thrown by loadAd are logged and swallowed, so the ad_requested event below is
        // still reported.
        try {
            AppLogger.e("BiddingAdLoader", "LOADE NOW")
            adLoader.loadAd(AdRequestFactory.create(k, j))
        } catch (e: Exception) {
            AppLogger.e("BiddingAdLoader", "load: Error occurred while trying to load")
        }

        // The event carries j.m and j.hashCode() even when the fixed ad unit id made the request.
        if (CalldoradoApplication.r(context).a.b().D) {
            f(AdEvent("dfp_open_bidding", "ad_requested", null, null, j.m, null, j.hashCode()))
        }
    }

    override fun c() = true
    override fun j(): ViewGroup = adContainer

}
