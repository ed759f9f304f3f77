/*
 * Loads a small native ad into a target view by stepping through Slave.nativeMediumProviders, one
 * provider per failure. onAdLoaded places the view and notifies the optional NativeAdsListener.
 * onAdFailed advances the shared LoadAdData, reports exhaustion once, and then dispatches the
 * provider at the new index itself with a fresh listener carrying the same fields. Since all
 * listeners in the chain share the LoadAdData, a late failure from any provider continues from the
 * stored index. Providers that fail at once recurse through the new listener within the same call.
 */
package engine.app.adshandler;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdView;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

import engine.app.enginev4.AdsEnum;
import engine.app.enginev4.AdsHelper;
import engine.app.enginev4.LoadAdData;
import engine.app.listener.AppAdsListener;
import engine.app.listener.NativeAdsListener;
import engine.app.server.v2.Slave;
import engine.app.server.v4.AdsProviders;
import engine.app.serviceprovider.AdmobMediationNativeAdvanced;
import engine.app.serviceprovider.AdmobNativeAdvanced;
import engine.app.serviceprovider.AppLovinAdsProvider;
import engine.app.serviceprovider.AppLovinMaxAdsProvider;
import engine.app.serviceprovider.AppNextAdsUtils;
import engine.app.serviceprovider.FbAdsProvider;
import engine.app.serviceprovider.InHouseAds;

import unnamed.DebugLog;
import unnamed.LogAndStringUtils;

/**
 * Small native listener. It walks Slave.nativeMediumProviders, the same list as the medium ad, and
 * dispatches the next provider itself on failure.
 */
class NativeSmallListener implements AppAdsListener {
    public final Activity val$activity;
    /**
     * This is the shared progress record: position indexes Slave.nativeMediumProviders, and every
     * listener in the chain updates this one object.
     */
    public final LoadAdData val$loadData;
    /**
     * Optional. It receives onNativeAdLoaded per success and onNativeAdFailed when the list is
     * used up.
     */
    public final NativeAdsListener val$smallNativeListener;
    /**
     * This may be null. onAdLoaded then uses a detached layout, and onAdFailed skips hiding.
     */
    public final ViewGroup val$smallNativeView;
    public final AHandler adsHandler;

    public NativeSmallListener(Activity val$activity, ViewGroup val$smallNativeView, AHandler adsHandler, LoadAdData val$loadData,
            NativeAdsListener val$smallNativeListener) {
        this.adsHandler = adsHandler;
        this.val$smallNativeView = val$smallNativeView;
        this.val$activity = val$activity;
        this.val$smallNativeListener = val$smallNativeListener;
        this.val$loadData = val$loadData;
    }

    @Override
    public final void onAdLoaded(View view) {
        // With no target view, the ad goes into a detached local layout. onNativeAdLoaded is still
        // sent even though nothing is shown.
        if (this.val$smallNativeView != null) {
            // Clearing first makes a reload replace the old ad instead of adding a second view.
            this.val$smallNativeView.removeAllViews();
            this.val$smallNativeView.addView(view);
        } else {
            LinearLayout linearLayout = new LinearLayout(this.val$activity);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.removeAllViews();
            linearLayout.addView(view);
        }
        NativeAdsListener nativeAdsListener = this.val$smallNativeListener;
        if (nativeAdsListener != null) {
            nativeAdsListener.onNativeAdLoaded();
        }
    }

    @Override
    public final void onAdFailed(AdsEnum defaultAds, String error) {
        // Example: a failure at 2 gives attempt 3. With three providers, 3 reaches the size, so
        // the view is hidden and the caller is told.
        int attempt = this.val$loadData.position + 1;
        LogAndStringUtils.logDebugWithTag(new StringBuilder().append("NewEngine getNativeSmall onAdFailed ").append(attempt).append(" ").append(defaultAds)
                .append(" msg "), error, "AHandler ");
        this.val$loadData.position = attempt;
        // After the last provider fails, the view is hidden and onNativeAdFailed is sent. The
        // dispatch below is skipped because the index equals the list size.
        if (attempt >= Slave.nativeMediumProviders.size()) {
            // Unlike the medium and large listeners, the view is null-checked here before hiding.
            if (this.val$smallNativeView != null) {
                this.val$smallNativeView.setVisibility(View.GONE);
            }
            NativeAdsListener nativeAdsListener = this.val$smallNativeListener;
            if (nativeAdsListener != null) {
                nativeAdsListener.onNativeAdFailed();
            }
        }
        // Load the small native ad from the provider at the current index
        Activity activity = this.val$activity;
        LoadAdData loadData = this.val$loadData;
        // The returned helper is not used in this method.
        AdsHelper.getInstance();
        int index = loadData.position;
        // The new listener shares the same LoadAdData, so the index advanced above carries over to
        // the next failure.
        NativeSmallListener listener = new NativeSmallListener(activity, this.val$smallNativeView, this.adsHandler, loadData, this.val$smallNativeListener);
        // Guards the get below. With an empty list the first failure gives index 1, so the view is
        // hidden, the caller is told, and nothing is dispatched.
        if (index < Slave.nativeMediumProviders.size()) {
            AdsProviders providers = Slave.nativeMediumProviders.get(index);
            LogAndStringUtils.logDebugWithTag(DebugLog.newBuilderWithIndex("NewEngine getNewNativeMedium ", index, " ").append(providers.provider_id).append(" "),
                    providers.ad_id, "AdsHelper ");
            // A switch on a String uses equals, so a null provider_id throws NullPointerException
            // before any case is tried.
            switch (providers.provider_id) {
                case "Applovin_Native_Medium":
                    // This provider fails at once, so the next provider is tried synchronously
                    // within this call.
                    AppLovinAdsProvider.getInstance(activity);
                    listener.onAdFailed(AdsEnum.ADS_APPLOVIN, "Native ads Not supported");
                    break;
                case "Inhouse_Medium":
                case "Inhouse_Medium_Deeplink":
                    // Unlike the grid listener, in-house entries here actually load an ad.
                    new InHouseAds().loadNativeSmall(activity, listener);
                    break;
                case "Admob_Native_Medium":
                    // AdmobNativeAdvanced reports back through listener, which carries the chain
                    // on from the shared index.
                    AdmobNativeAdvanced.getInstance(activity).loadNativeSmall(activity, listener, providers.ad_id);
                    break;
                case "ApplovinMax_Mediation_Native_Mid":
                    // This provider takes the ad id before the listener, unlike the AdMob and
                    // Facebook calls.
                    AppLovinMaxAdsProvider.getInstance(activity).loadNativeSmall(activity, providers.ad_id, listener);
                    break;
                case "AppNext_Native_Medium": {
                    AppNextAdsUtils appNextAdsUtils = AppNextAdsUtils.getInstance(activity);
                    String adId = providers.ad_id;
                    NativeAd nativeAd = appNextAdsUtils.nativeAd;
                    // If no AppNext ad is cached, it is loaded with this listener. Otherwise the
                    // cached one is shown and a listener-less reload refills the cache.
                    if (nativeAd == null) {
                        appNextAdsUtils.loadNativeSmall(activity, listener, adId);
                        break;
                    }
                    // A cached ad without a title counts as a failure and moves on to the next
                    // provider.
                    if (nativeAd.getAdTitle() != null) {
                        ViewGroup container = new LinearLayout(activity);
                        NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater()
                                .inflate(R.layout.ad_appnext_native_small, container, false);
                        // The view is filled from the cached ad, and container wraps it so
                        // onAdLoaded receives a single view.
                        AppNextAdsUtils.populateNativeSmall(activity, appNextAdsUtils.nativeAd, nativeAdView);
                        container.addView(nativeAdView);
                        listener.onAdLoaded(container);
                    } else {
                        listener.onAdFailed(AdsEnum.ADS_APPNEXT, "Tittle null");
                    }
                    // Preload the next ad
                    appNextAdsUtils.loadNativeSmall(activity, null, adId);
                    break;
                }
                case "Admob_Mediation_Native_Mid": {
                    AdmobMediationNativeAdvanced mediationNative = AdmobMediationNativeAdvanced.getInstance(activity);
                    String adId = providers.ad_id;
                    // Same cache-or-load pattern, but a cached mediation ad is shown without a
                    // title check.
                    if (mediationNative.loadedNativeAd == null) {
                        mediationNative.loadNativeSmall(activity, listener, adId);
                        break;
                    }
                    ViewGroup container = new LinearLayout(activity);
                    com.google.android.gms.ads.nativead.NativeAdView nativeAdView = (com.google.android.gms.ads.nativead.NativeAdView) activity.getLayoutInflater()
                            .inflate(R.layout.ad_admob_native_small, container, false);
                    // The cached mediation ad fills the AdMob small layout before being handed to
                    // onAdLoaded inside the wrapper.
                    AdmobMediationNativeAdvanced.populateNativeSmall(mediationNative.loadedNativeAd, nativeAdView);
                    container.addView(nativeAdView);
                    listener.onAdLoaded(container);
                    // Preload the next ad
                    mediationNative.loadNativeSmall(activity, null, adId);
                    break;
                }
                case "Facebook_Native_Medium":
                    // Facebook's small loader takes an extra boolean argument, passed as false
                    // here, and its getInstance takes no Activity.
                    FbAdsProvider.getInstance().loadNativeSmall(activity, listener, providers.ad_id, false);
                    break;
                default:
                    // An unknown provider_id falls back to AdMob with Slave.admobNativeAdId
                    // instead of the row's ad_id.
                    AdmobNativeAdvanced.getInstance(activity).loadNativeSmall(activity, listener, Slave.admobNativeAdId);
                    break;
            }
        }
    }
}
