/*
 * Wraps AppLovin MAX loads so that each one ends in the engine's own listeners. Banners and native
 * ads hand the loaded view to an AppAdsListener. Interstitials instead hand a show function to the
 * caller's ready callback, and report closing to whichever listener that show call was given. One
 * shared instance, made by getInstance, requests the SDK object when it is created.
 */
package engine.app.serviceprovider

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.AppLovinSdk
import engine.app.adshandler.FullAd
import engine.app.enginev4.AdsEnum
import engine.app.listener.AppAdsListener
import engine.app.listener.AppFullAdsListener

/** AppLovin MAX banners, native ads and full-screen ads. */
class AppLovinMaxAdsProvider private constructor(context: Context) {

    init {
        AppLovinSdk.getInstance(context)
    }

    fun loadBanner(activity: Activity, adUnitId: String?, listener: AppAdsListener) {
        val adView = MaxAdView(adUnitId ?: "", activity)
        // A MAX banner is as high as its holder makes it: the standard 50 dp.
        adView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            (50 * activity.resources.displayMetrics.density).toInt())
        // Only load success and failure reach the listener; display, click and resize events are
        // ignored. At a density of 2.75 the height above is 137 pixels, because 137.5 is
        // truncated.
        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) = listener.onAdLoaded(adView)
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) =
                listener.onAdFailed(AdsEnum.ADS_APPLOVIN, error.message)
            override fun onAdDisplayed(ad: MaxAd) {}
            override fun onAdHidden(ad: MaxAd) {}
            override fun onAdClicked(ad: MaxAd) {}
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
            override fun onAdExpanded(ad: MaxAd) {}
            override fun onAdCollapsed(ad: MaxAd) {}
        })
        adView.loadAd()
    }

    fun loadNativeGrid(activity: Activity, adUnitId: String?, listener: AppAdsListener?) {
        val loader = MaxNativeAdLoader(adUnitId ?: "", activity)
        loader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) {
                // When MAX loads without a view, the listener hears nothing at all, neither
                // success nor failure.
                if (view != null) listener?.onAdLoaded(view)
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                listener?.onAdFailed(AdsEnum.ADS_APPLOVIN, error.message)
            }
        })
        loader.loadAd()
    }

    /**
     * Small native ads take the same loader path and view as the grid ones.
     */
    fun loadNativeSmall(activity: Activity, adUnitId: String?, listener: AppAdsListener?) =
        loadNativeGrid(activity, adUnitId, listener)

    /** Loads an interstitial; [ready] gets the function that shows it. */
    fun loadFullAds(activity: Activity, adUnitId: String, listener: AppFullAdsListener, ready: (FullAd) -> Unit) {
        val interstitial = MaxInterstitialAd(adUnitId, activity)
        // Set only when the show function runs, so hide or display-failure events that arrive
        // before any show tell nobody.
        var showListener: AppFullAdsListener? = null
        interstitial.setListener(object : MaxAdListener {
            // Success does not call listener.onFullAdLoaded. It passes ready a FullAd that ignores
            // its first argument, stores its second as showListener, and then calls showAd.
            override fun onAdLoaded(ad: MaxAd) = ready { _, l -> showListener = l; interstitial.showAd() }
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) =
                listener.onFullAdFailed(AdsEnum.ADS_APPLOVIN, error.message)
            override fun onAdDisplayed(ad: MaxAd) {}
            override fun onAdHidden(ad: MaxAd) {
                // Closing is reported both when the ad is hidden and when it could not be
                // displayed, so the caller hears an end in either case.
                showListener?.onFullAdClosed()
            }
            override fun onAdClicked(ad: MaxAd) {}
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                showListener?.onFullAdClosed()
            }
        })
        interstitial.loadAd()
    }

    companion object {
        private var instance: AppLovinMaxAdsProvider? = null

        @JvmStatic
        fun getInstance(context: Context): AppLovinMaxAdsProvider =
            instance ?: AppLovinMaxAdsProvider(context).also { instance = it }
    }
}
