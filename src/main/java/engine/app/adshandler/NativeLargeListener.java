/*
 * Receives the result of one large native load attempt. On success it places the ad through
 * AHandler; on failure it hands control back to AHandler.getNewNativeLarge for the next provider.
 * Progress lives in the shared LoadAdData, so the index carries across attempts. The optional
 * NativeAdsListener hears onNativeAdLoaded on each success and onNativeAdFailed once the large
 * provider list is used up.
 */
package engine.app.adshandler;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import engine.app.enginev4.AdsEnum;
import engine.app.enginev4.LoadAdData;
import engine.app.listener.AppAdsListener;
import engine.app.listener.NativeAdsListener;
import engine.app.server.v2.Slave;

import unnamed.DebugLog;

/**
 * Failure callback for the large native. It steps through Slave.nativeLargeProviders and reports
 * to an optional NativeAdsListener.
 */
class NativeLargeListener implements AppAdsListener {
    public final Activity val$activity;
    /**
     * The position field is the shared index into Slave.nativeLargeProviders; this listener only
     * ever increments it.
     */
    public final LoadAdData val$data;
    /**
     * This must be non-null, because onAdFailed sets its visibility without a null check.
     */
    public final ViewGroup val$frameLayout;
    public final NativeAdsListener val$listener;
    public final AHandler adsHandler;

    public NativeLargeListener(Activity val$activity, ViewGroup val$frameLayout, AHandler adsHandler, LoadAdData val$data,
            NativeAdsListener val$listener) {
        this.adsHandler = adsHandler;
        this.val$frameLayout = val$frameLayout;
        this.val$listener = val$listener;
        this.val$data = val$data;
        this.val$activity = val$activity;
    }

    @Override
    public final void onAdLoaded(View view) {
        Log.d("AHandler ", DebugLog.newBuilder("NewEngine getNewNativeLarge loadNativeLarge ").append(this.val$frameLayout).append("  ").append(view).toString());
        // addAdView is static and takes the handler explicitly, along with the container and the
        // new view.
        AHandler.addAdView(this.adsHandler, this.val$frameLayout, view);
        NativeAdsListener nativeAdsListener = this.val$listener;
        // The listener may be null; the ad is added to the layout either way.
        if (nativeAdsListener != null) {
            nativeAdsListener.onNativeAdLoaded();
        }
    }

    @Override
    public final void onAdFailed(AdsEnum defaultAds, String error) {
        // The failed index plus one is stored before retrying, so each failure moves the shared
        // LoadAdData to the next provider.
        int attempt = this.val$data.position + 1;
        // The logged list size lets the attempt number be compared with the end of the chain.
        Log.d("AHandler ", "NewEngine getNewNativeLarge onAdFailed " + attempt + " " + defaultAds + " msg " + error + "providers list size  " + Slave.nativeLargeProviders.size());
        this.val$data.position = attempt;
        // Hiding the container and reporting onNativeAdFailed happen once, when the index reaches
        // the list size. The retry below still runs with that index.
        if (attempt >= Slave.nativeLargeProviders.size()) {
            this.val$frameLayout.setVisibility(View.GONE);
            NativeAdsListener nativeAdsListener = this.val$listener;
            if (nativeAdsListener != null) {
                nativeAdsListener.onNativeAdFailed();
            }
        }
        // The same LoadAdData is passed back, so AHandler receives the advanced index along with
        // the same container and listener.
        this.adsHandler.getNewNativeLarge(this.val$activity, this.val$data, this.val$frameLayout, this.val$listener);
    }
}
