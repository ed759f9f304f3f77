package unnamed

import android.content.Context
import android.widget.FrameLayout
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils

/**
 * Creates a MAX MREC ad view, attaches [bannerController] as its listener and loads it.
 * @param bannerController the banner controller that owns the ad view
 * @param context the context used to create a max ad view
 */
internal class MaxBannerLoadAction(private val bannerController: ApplovinBannerController,
                                   private val context: Context): () -> Unit {
    /**
     * Each guard logs and returns before any ad view is created, so bannerController.adView keeps its earlier
     * value when the ad unit ID is empty or the SDK is null or not initialized.
     */
    override fun invoke() {
            val adUnitId = bannerController.adProfileModel.adunitID
            if (adUnitId.isEmpty()) {
                bannerController.logger.error("No ad unit ID for ApplovinBannerLoader")
                return
            }

            val sdk = AppLovinManager.sdk
            if (sdk == null) {
                bannerController.logger.error("loading with a null applovin instance")
                return
            }

            if (!sdk.isInitialized) {
                bannerController.logger.error("loading with an uninitialized applovin instance")
                return
            }

            // This replaces any ad view already held by bannerController. Load and display events then go to
            // bannerController itself.
            bannerController.adView = MaxAdView(bannerController.adProfileModel.adunitID, MaxAdFormat.MREC, sdk, context)
            bannerController.adView?.setListener(bannerController)
            bannerController.adView?.setRevenueListener(AdRevenueListener(context, 1))
            // MREC width and height are 300 and 250 respectively
            val widthPx = AppLovinSdkUtils.dpToPx(context, 300)
            val heightPx = AppLovinSdkUtils.dpToPx(context, 250)
            bannerController.adView?.layoutParams = FrameLayout.LayoutParams(widthPx, heightPx)

            // Load the ad
            if (bannerController.adView != null) {
                bannerController.adView?.loadAd()
            } else {
                bannerController.logger.error("Error occurred.")
            }
    }
}
