/*
 * Receives the result of one medium native load attempt and keeps a fallback chain going over
 * Slave.nativeMediumProviders. A success places the view through AHandler.addAdView. A failure
 * advances the shared LoadAdData position and calls AHandler.getNewNativeMedium again with the
 * same objects. The optional NativeAdsListener is told onNativeAdLoaded per success and
 * onNativeAdFailed once the index reaches the list size.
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

/**
 * Failure callback for the medium native. It steps through Slave.nativeMediumProviders and reports
 * to an optional NativeAdsListener.
 */
class NativeMediumListener implements AppAdsListener {
    public final Activity val$activity;
    public final LoadAdData val$data;
    /**
     * This must be non-null, because onAdFailed hides it without a null check.
     */
    public final ViewGroup val$frameLayout;
    /**
     * Optional; every use is guarded by a null check.
     */
    public final NativeAdsListener val$listener;
    public final AHandler adsHandler;

    public NativeMediumListener(Activity val$activity, ViewGroup val$frameLayout, AHandler adsHandler, LoadAdData val$data,
            NativeAdsListener val$listener) {
        this.adsHandler = adsHandler;
        this.val$frameLayout = val$frameLayout;
        this.val$listener = val$listener;
        this.val$data = val$data;
        this.val$activity = val$activity;
    }

    @Override
    public final void onAdLoaded(View view) {
        // The view is placed before the caller's listener is told, so onNativeAdLoaded sees the ad
        // already in the layout.
        AHandler.addAdView(this.adsHandler, this.val$frameLayout, view);
        NativeAdsListener nativeAdsListener = this.val$listener;
        if (nativeAdsListener != null) {
            nativeAdsListener.onNativeAdLoaded();
        }
    }

    @Override
    public final void onAdFailed(AdsEnum defaultAds, String error) {
        // The index is stored before the retry, so each failure moves to the next provider, for
        // example from 1 to 2.
        int attempt = this.val$data.position + 1;
        Log.d("AHandler ", "NewEngine getNewNativeMedium onAdFailed " + attempt + " " + defaultAds + " msg " + error + "   " + Slave.nativeMediumProviders.size());
        this.val$data.position = attempt;
        // Only when the index reaches the list size is the layout hidden (GONE) and
        // onNativeAdFailed sent. getNewNativeMedium is still called afterwards with that index.
        if (attempt >= Slave.nativeMediumProviders.size()) {
            this.val$frameLayout.setVisibility(View.GONE);
            NativeAdsListener nativeAdsListener = this.val$listener;
            if (nativeAdsListener != null) {
                nativeAdsListener.onNativeAdFailed();
            }
        }
        // The same LoadAdData, container and listener go back to AHandler, so the next attempt
        // starts from the index just stored.
        this.adsHandler.getNewNativeMedium(this.val$activity, this.val$data, this.val$frameLayout, this.val$listener);
    }
}
