/*
 * Listens to one attempt to load the launch full-screen ad into cache. A failure moves the shared
 * LoadAdData position forward and calls loadLaunchCacheFullAds again with the same data and cache
 * listener. A successful load reports onCacheFullAd to the caller, while closing the ad is only
 * logged.
 */
package engine.app.adshandler;

import android.app.Activity;

import engine.app.enginev4.AdsEnum;
import engine.app.enginev4.LoadAdData;
import engine.app.listener.AppFullAdsListener;
import engine.app.listener.OnCacheFullAdLoaded;

import unnamed.LogAndStringUtils;

/**
 * Waterfall for caching the launch full-screen ad. No bound check is made here, so stopping at the
 * end of the list is left to loadLaunchCacheFullAds.
 */
class LaunchCacheFullAdsListener implements AppFullAdsListener {
    public final Activity val$activity;
    public final OnCacheFullAdLoaded val$loadedListener;
    /**
     * Shared by every retry of this caching chain; its position is the only record of which
     * provider comes next.
     */
    public final LoadAdData loadData;
    public final AHandler adsHandler;

    public LaunchCacheFullAdsListener(Activity val$activity, AHandler adsHandler, LoadAdData loadData, OnCacheFullAdLoaded val$loadedListener) {
        this.adsHandler = adsHandler;
        this.val$loadedListener = val$loadedListener;
        this.loadData = loadData;
        this.val$activity = val$activity;
    }

    @Override
    public final void onFullAdFailed(AdsEnum defaultAds, String error) {
        LoadAdData loadAdData = this.loadData;
        int adIndex = loadAdData.position + 1;
        // Written before the retry so that loadLaunchCacheFullAds starts from the next provider
        // rather than repeating this one.
        loadAdData.position = adIndex;
        // The retry runs before the log line, so the log shows the new index: a failure at 0 logs
        // 1.
        this.adsHandler.loadLaunchCacheFullAds(this.val$activity, loadAdData, this.val$loadedListener);
        LogAndStringUtils.logDebugWithTag(new StringBuilder().append("NewEngine loadLaunchCacheFullAds onAdFailed ").append(adIndex).append(" ").append(defaultAds)
                .append(" msg "), error, "AHandler");
    }

    @Override
    public final void onFullAdLoaded() {
        OnCacheFullAdLoaded onCacheFullAdLoaded = this.val$loadedListener;
        // The cache listener is optional; with null, a loaded ad is only logged.
        if (onCacheFullAdLoaded != null) {
            onCacheFullAdLoaded.onCacheFullAd();
        }
        System.out.println("NewEngine loadLaunchCacheFullAds onFullAdLoaded");
    }

    @Override
    public final void onFullAdClosed() {
        // This listener never passes a close on to the caller.
        System.out.println("NewEngine loadLaunchCacheFullAds onFullAdClosed");
    }
}
