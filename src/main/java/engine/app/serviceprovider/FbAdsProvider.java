/*
 * Loads Facebook Audience Network native ads and hands the listener a NativeAdLayout showing the
 * ad's headline. Grid loads go through loadNativeSmall, and both build the same layout. A null
 * listener still lets the ad load; only the report is skipped.
 */
package engine.app.serviceprovider;

import android.app.Activity;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppAdsListener;

/** Facebook Audience Network native ads. */
public class FbAdsProvider {
    private static FbAdsProvider instance;

    /**
     * Creates the one shared instance lazily; synchronized so that concurrent first calls agree on
     * it.
     */
    public static synchronized FbAdsProvider getInstance() {
        if (instance == null) instance = new FbAdsProvider();
        return instance;
    }

    public void loadNativeGrid(Activity activity, AppAdsListener listener, String placementId) {
        loadNativeSmall(activity, listener, placementId, false);
    }

    public void loadNativeSmall(Activity activity, AppAdsListener listener, String placementId, boolean small) {
        // A null placement id becomes an empty string.
        NativeAd nativeAd = new NativeAd(activity, placementId == null ? "" : placementId);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                NativeAdLayout layout = new NativeAdLayout(activity);
                TextView title = new TextView(activity);
                // The headline is read from the outer nativeAd, the object this listener was built
                // for, not from the callback's Ad argument.
                title.setText(nativeAd.getAdHeadline());
                layout.addView(title);
                if (listener != null) listener.onAdLoaded(layout);
            }

            @Override
            public void onError(Ad ad, AdError error) {
                if (listener != null) listener.onAdFailed(AdsEnum.ADS_FACEBOOK, error.getErrorMessage());
            }

            // Media, click and impression events are not reported to anyone.
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }
}
