/*
 * Loads AppNext native ads into one of two layouts and hands the listener a container holding the
 * filled ad view. The last loaded ad is kept in nativeAd on the single shared instance, even when
 * no listener is waiting. Grid and small loads differ only in the layout inflated; both are filled
 * by populateNativeGrid.
 */
package engine.app.serviceprovider;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppAdsListener;

/** AppNext native ads: keeps the last one loaded, for the next screen that wants one. */
public class AppNextAdsUtils {
    private static AppNextAdsUtils instance;
    public NativeAd nativeAd;

    /**
     * Creates the single instance on the first call; the context plays no part.
     */
    public static synchronized AppNextAdsUtils getInstance(Context context) {
        if (instance == null) instance = new AppNextAdsUtils();
        return instance;
    }

    public void loadNativeGrid(Activity activity, AppAdsListener listener, String placementId) {
        load(activity, listener, placementId, R.layout.ad_appnext_native_grid);
    }

    public void loadNativeSmall(Activity activity, AppAdsListener listener, String placementId) {
        load(activity, listener, placementId, R.layout.ad_appnext_native_small);
    }

    private void load(Activity activity, AppAdsListener listener, String placementId, int layout) {
        // A null placement id becomes an empty string.
        NativeAd ad = new NativeAd(activity, placementId == null ? "" : placementId);
        ad.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(NativeAd loaded, AppnextAdCreativeType type) {
                // Stored before the listener check, so a load with a null listener still leaves
                // the ad kept for later use.
                nativeAd = loaded;
                if (listener == null) return;
                ViewGroup container = new LinearLayout(activity);
                // Inflating against the new container without attaching gives the view that
                // container's layout parameters. The cast needs the layout's root to be a
                // NativeAdView.
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(layout, container, false);
                populateNativeGrid(activity, loaded, adView);
                container.addView(adView);
                listener.onAdLoaded(container);
            }

            @Override
            public void onError(NativeAd failed, AppnextError error) {
                if (listener != null) listener.onAdFailed(AdsEnum.ADS_APPNEXT, error.getErrorMessage());
            }
        });
        ad.loadAd(new NativeAdRequest());
    }

    /** Shows the ad's title in its view. */
    public static void populateNativeGrid(Activity activity, NativeAd ad, NativeAdView adView) {
        // Only the title is shown. A new TextView is added to the ad view on every call, so
        // filling the same view twice shows two titles.
        TextView title = new TextView(activity);
        title.setText(ad.getAdTitle());
        adView.addView(title);
    }

    public static void populateNativeSmall(Activity activity, NativeAd ad, NativeAdView adView) {
        populateNativeGrid(activity, ad, adView);
    }
}
