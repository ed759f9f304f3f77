/*
 * Handles one rectangle banner attempt, with an optional caching mode. On a load, the provider id
 * at the current index decides whether the view goes straight into the container or into a new
 * BannerRactangleCaching held on AHandler. On a failure, the shared index advances and AdsHelper's
 * rectangle loader is called directly with a fresh listener. The index, the handler's cached
 * wrapper and the cacheFirst mode are the state carried across retries.
 */
package engine.app.adshandler;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import engine.app.enginev4.AdsEnum;
import engine.app.enginev4.AdsHelper;
import engine.app.enginev4.LoadAdData;
import engine.app.listener.AppAdsListener;
import engine.app.server.v2.Slave;

import unnamed.LogAndStringUtils;

class BannerRectangleCacheListener implements AppAdsListener {
    /**
     * Its position is read in onAdLoaded to choose the branch, so it must not move between a
     * request and that request's callback.
     */
    public final LoadAdData loadData;
    public final Activity activity;
    public final AHandler adsHandler;
    public final ViewGroup container;
    /**
     * When true, a non-ApplovinMax rectangle is only stored in adsHandler.bannerRectangleCaching
     * and not shown, so something else must attach it later.
     */
    private final boolean cacheFirst;

    public BannerRectangleCacheListener(Activity activity, ViewGroup container, AHandler adsHandler, LoadAdData loadData, boolean cacheFirst) {
        this.adsHandler = adsHandler;
        this.loadData = loadData;
        this.container = container;
        this.activity = activity;
        this.cacheFirst = cacheFirst;
    }

    @Override
    public void onAdLoaded(View view) {
       // Position must still be the index of the provider that loaded. ApplovinMax rectangles go
       // straight into the container and are never cached.
       if(Slave.bannerRectangleProviders.get(loadData.position).provider_id.equals("ApplovinMax_Mediation_Banner_Rect")) {
           if(this.container != null) {
               this.container.removeAllViews();
               this.container.addView(view);
           }
       } else {
           // With a null container nothing is cached, even in cache-first mode.
           if(this.container != null) {
               // Each load builds a new wrapper, so the handler's previously cached rectangle is
               // replaced.
               this.adsHandler.bannerRectangleCaching = new BannerRactangleCaching(this.activity);
               this.adsHandler.bannerRectangleCaching.addView(view);
               // In the default mode the container shows the wrapper, not the raw view.
               if (!cacheFirst) {
                   this.container.removeAllViews();
                   this.container.addView(this.adsHandler.bannerRectangleCaching);
               }
           }
       }



    }

    @Override
    public void onAdFailed(AdsEnum adsType, String message) {
        int count = this.loadData.position + 1;
        LogAndStringUtils.logDebugWithTag(new StringBuilder().append("NewEngine getNewBannerRectangle onAdFailed ").append(count).append(" ").append(adsType).append(" msg "), message, "AHandler");

        this.loadData.position = count;
        int providerCount = Slave.bannerRectangleProviders.size();
        // With 4 rectangle providers, a failure at index 3 gives count 4 and hides the container.
        if (count >= providerCount && this.container != null) {
            this.container.setVisibility(View.GONE);
        }

        // try the next rectangle banner provider
        AdsHelper.getInstance();
        // Read back after the write, so the retry targets the advanced index; with 4 providers, a
        // failure at index 1 requests index 2.
        int position = this.loadData.position;
        BannerRectangleCacheListener retryListener = new BannerRectangleCacheListener(this.activity, this.container, this.adsHandler, this.loadData, cacheFirst);
        // Runs even after exhaustion. The new listener keeps cacheFirst and shares the same
        // LoadAdData, so the mode holds across the whole fallback chain.
        AdsHelper.loadBannerRectangle(this.activity, position, retryListener);
    }
}
