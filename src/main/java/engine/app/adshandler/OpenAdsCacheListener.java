/*
 * Drives the fallback chain for caching an open ad. Each failure advances the shared LoadAdData
 * position and calls AHandler.loadNavigationCacheOpenAds again with the same data. The index keeps
 * climbing until a provider loads or that method stops trying.
 */
package engine.app.adshandler;

import android.app.Activity;
import android.util.Log;

import engine.app.enginev4.AdsEnum;
import engine.app.enginev4.LoadAdData;
import engine.app.listener.AppFullAdsListener;

/**
 * Keeps the activity, the handler and the shared position it needs to restart the load.
 */
class OpenAdsCacheListener implements AppFullAdsListener {
    /**
     * Shared with the load call; this listener only ever increments it.
     */
    public final LoadAdData loadData;
    public final Activity activity;
    public final AHandler adsHandler;

    public OpenAdsCacheListener(Activity activity,  AHandler adsHandler, LoadAdData loadData) {
        this.adsHandler = adsHandler;
        this.loadData = loadData;
        this.activity = activity;
    }


    /**
     * Load and close only print; the open-ad fallback is driven by failures alone.
     */
    @Override
    public void onFullAdLoaded() {

        System.out.println("AHandler.loadNavigationCacheOpenAds");
    }

    @Override
    public void onFullAdClosed() {

        System.out.println("AHandler.onFullAdClosed");
    }
    @Override
    public void onFullAdFailed(AdsEnum adsType, String message) {
        // The shared index moves first so loadNavigationCacheOpenAds picks the next provider. The
        // local keeps that index for the log; a failure at 0 logs 1.
        int position = ++this.loadData.position;
        this.adsHandler.loadNavigationCacheOpenAds(this.activity,  this.loadData);
        Log.d("AHandler", "NewEngine loadNavigationCacheOpenAds onAdFailed " + position + " " + adsType + " msg " + message);
    }
}
