/*
 * Receives the result of one native rectangle load attempt. Its bound is the length of
 * Slave.nativeMediumProviders. A success places the view through AHandler.addAdView. A failure
 * stores the next index in the shared LoadAdData, hides the container after the last provider, and
 * calls AHandler.getNewNativeRectangle again. There is no caller listener, so nothing outside
 * learns of success or failure.
 */
package engine.app.adshandler;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import engine.app.enginev4.AdsEnum;
import engine.app.enginev4.LoadAdData;
import engine.app.listener.AppAdsListener;
import engine.app.server.v2.Slave;

import unnamed.LogAndStringUtils;

/**
 * Failure callback for the native rectangle. It steps through Slave.nativeMediumProviders one
 * provider per failure.
 */
class NativeRectangleListener implements AppAdsListener {
    public final Activity val$activity;
    public final LoadAdData val$data;
    /**
     * This must be non-null, because onAdFailed sets its visibility without a null check.
     */
    public final ViewGroup val$frameLayout;
    public final AHandler adsHandler;

    public NativeRectangleListener(Activity val$activity, ViewGroup val$frameLayout, AHandler adsHandler, LoadAdData val$data) {
        this.adsHandler = adsHandler;
        this.val$frameLayout = val$frameLayout;
        this.val$data = val$data;
        this.val$activity = val$activity;
    }

    @Override
    public final void onAdLoaded(View view) {
        // On success the only effect is placing the view; no callback follows.
        AHandler.addAdView(this.adsHandler, this.val$frameLayout, view);
    }

    @Override
    public final void onAdFailed(AdsEnum defaultAds, String error) {
        // The index is stored on the shared LoadAdData before the retry, so the retry uses the
        // next provider. For example, a failure at 0 makes the retry use provider 1.
        int attempt = this.val$data.position + 1;
        LogAndStringUtils.logDebugWithTag(new StringBuilder().append("NewEngine getNewNativeRectangle onAdFailed ").append(attempt).append(" ").append(defaultAds)
                .append(" msg "), error, "AHandler ");
        this.val$data.position = attempt;
        // After the last provider fails, the container is hidden. The retry call
        // below still runs, with the index equal to the list size.
        if (attempt >= Slave.nativeMediumProviders.size()) {
            this.val$frameLayout.setVisibility(View.GONE);
        }
        // The same LoadAdData and container go back to AHandler, so the next attempt uses the
        // index just stored.
        this.adsHandler.getNewNativeRectangle(this.val$activity, this.val$data, this.val$frameLayout);
    }
}
