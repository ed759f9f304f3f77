/*
 * Loads a grid native ad into a parent layout by walking Slave.nativeMediumProviders in order,
 * trying one provider per failure. onAdLoaded places the returned view, and onAdFailed advances
 * the position on the shared LoadAdData and hides the layout once the list is used up. onAdFailed
 * then dispatches the provider at the new index itself, using a fresh listener built from the same
 * fields. Because every listener in the chain holds the same LoadAdData, a failure reported by any
 * provider resumes from where the previous one stopped. Providers that fail at once make
 * onAdFailed recurse into the new listener within the same call.
 */
package engine.app.adshandler;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdView;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

import engine.app.campaign.CampaignHandler;
import engine.app.enginev4.AdsEnum;
import engine.app.enginev4.AdsHelper;
import engine.app.enginev4.LoadAdData;
import engine.app.listener.AppAdsListener;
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
 * Grid native listener. Unlike the other native listeners, on failure it advances the index and
 * calls the next provider itself instead of going back through AHandler.
 */
class NativeGridListener implements AppAdsListener {
    /**
     * Used to inflate layouts and build containers, and passed to every provider; each retry
     * listener receives this same instance.
     */
    public final Activity val$activity;
    /**
     * Shared progress record: position is the index into Slave.nativeMediumProviders of the
     * provider being tried, and every listener in the chain reads and writes this one object.
     */
    public final LoadAdData val$loadData;
    /**
     * Target layout, which may be null. In that case onAdLoaded builds a detached layout and
     * onAdFailed skips hiding.
     */
    public final ViewGroup val$parentLay;
    /**
     * Here it resolves R.dimen.native_grid_height for the null-layout case and is handed on to
     * each retry listener.
     */
    public final AHandler adsHandler;

    public NativeGridListener(Activity val$activity, ViewGroup val$parentLay, AHandler adsHandler, LoadAdData val$loadData) {
        this.adsHandler = adsHandler;
        this.val$parentLay = val$parentLay;
        this.val$activity = val$activity;
        this.val$loadData = val$loadData;
    }

    @Override
    public final void onAdLoaded(View view) {
        // With no parent layout, the ad goes into a local centred LinearLayout that
        // is never attached, so nothing appears on screen.
        if (this.val$parentLay != null) {
            // Clearing first makes a reload replace the previous ad instead of stacking a second
            // view under it.
            this.val$parentLay.removeAllViews();
            this.val$parentLay.addView(view);
        } else {
            LinearLayout linearLayout = new LinearLayout(this.val$activity);
            linearLayout.setGravity(Gravity.CENTER);
            // The minimum height comes from the grid dimension, so the detached layout keeps grid
            // size even if the ad view is smaller.
            linearLayout.setMinimumHeight(this.adsHandler.getDimen(R.dimen.native_grid_height, this.val$activity));
            linearLayout.removeAllViews();
            linearLayout.addView(view);
        }
    }

    @Override
    public final void onAdFailed(AdsEnum defaultAds, String error) {
        // Example: the provider at 0 fails, attempt becomes 1, and provider 1 is dispatched next.
        // With a list of two, a failure at 1 gives 2 and the chain stops.
        int attempt = this.val$loadData.position + 1;
        LogAndStringUtils.logDebugWithTag(new StringBuilder().append("NewEngine getNewNativeGrid onAdFailed ").append(attempt).append(" ").append(defaultAds)
                .append(" msg "), error, "AHandler ");
        this.val$loadData.position = attempt;
        // After the last provider fails, the layout is hidden. The dispatch below is then skipped
        // because the index is no longer below the list size.
        if (attempt >= Slave.nativeMediumProviders.size() && this.val$parentLay != null) {
            this.val$parentLay.setVisibility(View.GONE);
        }
        // Load the grid native ad from the provider at the current index
        Activity activity = this.val$activity;
        LoadAdData loadData = this.val$loadData;
        // The returned helper is not used in this method.
        AdsHelper.getInstance();
        // Read back from loadData after the write above, so it equals attempt.
        int index = loadData.position;
        // The new listener shares the same LoadAdData, so the next failure continues from the
        // index set above.
        NativeGridListener listener = new NativeGridListener(activity, this.val$parentLay, this.adsHandler, loadData);
        // Guards the get below. With an empty provider list the first failure gives index 1, so
        // nothing is dispatched and the layout is simply hidden.
        if (index < Slave.nativeMediumProviders.size()) {
            AdsProviders providers = Slave.nativeMediumProviders.get(index);
            LogAndStringUtils.logDebugWithTag(DebugLog.newBuilderWithIndex("NewEngine getNewNativeGrid ", index, " ").append(providers.provider_id).append(" "),
                    providers.ad_id, "AdsHelper ");
            // A switch on a String compares with equals, so a null provider_id throws
            // NullPointerException here instead of reaching default.
            switch (providers.provider_id) {
                case "Applovin_Native_Medium":
                    // This provider fails at once, so the next provider is tried synchronously.
                    // The recursion depth is bounded by the list length.
                    AppLovinAdsProvider.getInstance(activity);
                    listener.onAdFailed(AdsEnum.ADS_APPLOVIN, "Native ads Not supported");
                    break;
                case "Inhouse_Medium":
                case "Inhouse_Medium_Deeplink": {
                    // This branch inflates the in-house grid layout, looks up its views and reads
                    // the CampaignHandler instance, but it always ends by reporting failure, so an
                    // in-house entry always passes on to the next provider.
                    new InHouseAds();
                    String adId = providers.ad_id;
                    System.out.println("InHouseAds.loadGridViewNativeAdsView " + adId);
                    LinearLayout container = new LinearLayout(activity);
                    View view = LayoutInflater.from(activity)
                            .inflate(R.layout.ad_inhouse_grid_layout, container, false);
                    ImageView imageView = (ImageView) view.findViewById(R.id.inhouse_img);
                    TextView textView = (TextView) view.findViewById(R.id.inhouse_text);
                    RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.inhouse_lay);
                    CampaignHandler campaignHandler;
                    // The singleton field is read under the class lock.
                    synchronized (CampaignHandler.class) {
                        campaignHandler = CampaignHandler.instance;
                    }
                    listener.onAdFailed(AdsEnum.ADS_INHOUSE, "list can't be null or list size will be > 0 ");
                    break;
                }
                case "Admob_Native_Medium":
                    // AdmobNativeAdvanced reports back through listener; on failure that listener
                    // continues the chain from the shared index.
                    AdmobNativeAdvanced.getInstance(activity).loadNativeGrid(activity, listener, providers.ad_id);
                    break;
                case "ApplovinMax_Mediation_Native_Mid":
                    // This provider takes the ad id before the listener, unlike the AdMob and
                    // Facebook loaders.
                    AppLovinMaxAdsProvider.getInstance(activity).loadNativeGrid(activity, providers.ad_id, listener);
                    break;
                case "AppNext_Native_Medium": {
                    AppNextAdsUtils appNextAdsUtils = AppNextAdsUtils.getInstance(activity);
                    String adId = providers.ad_id;
                    NativeAd nativeAd = appNextAdsUtils.nativeAd;
                    // If no AppNext ad is cached, it is loaded with this listener. Otherwise the
                    // cached ad is shown immediately and a reload is started to refill the cache.
                    if (nativeAd == null) {
                        appNextAdsUtils.loadNativeGrid(activity, listener, adId);
                        break;
                    }
                    // A cached ad without a title counts as a failure and moves on to the next
                    // provider.
                    if (nativeAd.getAdTitle() != null) {
                        ViewGroup container = new LinearLayout(activity);
                        NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater()
                                .inflate(R.layout.ad_appnext_native_grid, container, false);
                        // The inflated view is filled from the cached ad and wrapped in container,
                        // so onAdLoaded receives a single view to place.
                        AppNextAdsUtils.populateNativeGrid(activity, appNextAdsUtils.nativeAd, nativeAdView);
                        container.addView(nativeAdView);
                        listener.onAdLoaded(container);
                    } else {
                        listener.onAdFailed(AdsEnum.ADS_APPNEXT, "Tittle null");
                    }
                    // Preload the next ad
                    appNextAdsUtils.loadNativeGrid(activity, null, adId);
                    break;
                }
                case "Admob_Mediation_Native_Mid": {
                    AdmobMediationNativeAdvanced mediationNative = AdmobMediationNativeAdvanced.getInstance(activity);
                    String adId = providers.ad_id;
                    // Same cache-or-load pattern as AppNext, but a cached mediation ad is shown
                    // without a title check.
                    if (mediationNative.loadedNativeAd == null) {
                        mediationNative.loadNativeGrid(activity, listener, adId);
                        break;
                    }
                    ViewGroup container = new LinearLayout(activity);
                    com.google.android.gms.ads.nativead.NativeAdView nativeAdView = (com.google.android.gms.ads.nativead.NativeAdView) activity.getLayoutInflater()
                            .inflate(R.layout.ad_admob_grid, container, false);
                    // The cached mediation ad fills the AdMob grid layout, and the wrapper
                    // container is what the layout receives.
                    AdmobMediationNativeAdvanced.populateNativeGrid(mediationNative.loadedNativeAd, nativeAdView);
                    container.addView(nativeAdView);
                    listener.onAdLoaded(container);
                    // Preload the next ad
                    mediationNative.loadNativeGrid(activity, null, adId);
                    break;
                }
                case "Facebook_Native_Medium":
                    // FbAdsProvider.getInstance takes no Activity, unlike the other providers.
                    FbAdsProvider.getInstance().loadNativeGrid(activity, listener, providers.ad_id);
                    break;
                // An unknown provider_id falls back to AdMob using Slave.admobNativeAdId, not the
                // row's ad_id.
                default:
                    AdmobNativeAdvanced.getInstance(activity).loadNativeGrid(activity, listener, Slave.admobNativeAdId);
                    break;
            }
        }
    }
}
