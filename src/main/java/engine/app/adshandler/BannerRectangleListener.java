/*
 * Handles one rectangle banner attempt without a caching mode. A loaded non-ApplovinMax view is
 * wrapped in a new BannerRactangleCaching stored on AHandler and shown in the container. A failure
 * advances the shared LoadAdData index and requests the next rectangle through AdsHelper with a
 * new listener. All retries of one chain share that LoadAdData.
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

class BannerRectangleListener implements AppAdsListener {
    /**
     * Its position must stay at the loading provider's index until onAdLoaded runs, because that
     * method looks the provider up by it.
     */
    public final LoadAdData loadData;
    public final Activity activity;
    public final AHandler adsHandler;
    /**
     * Must be non-null whenever a non-ApplovinMax rectangle loads, since onAdLoaded uses it
     * without a check.
     */
    public final ViewGroup container;

    public BannerRectangleListener(Activity activity, ViewGroup container, AHandler adsHandler, LoadAdData loadData) {
        this.adsHandler = adsHandler;
        this.loadData = loadData;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onAdLoaded(View view) {
        // Position must still name the provider that loaded; an index outside the list makes get
        // throw. An ApplovinMax rectangle is not placed here at all.
        if(!Slave.bannerRectangleProviders.get(loadData.position).provider_id.equals("ApplovinMax_Mediation_Banner_Rect")) {
            // A fresh cache wrapper replaces the handler's previous one on each load. The
            // container is emptied before the wrapper is added.
            this.adsHandler.bannerRectangleCaching = new BannerRactangleCaching(this.activity);
            this.adsHandler.bannerRectangleCaching.removeAllViews();
            this.adsHandler.bannerRectangleCaching.addView(view);
            this.container.removeAllViews();
            this.container.addView(this.adsHandler.bannerRectangleCaching);
        }

    }

    @Override
    public void onAdFailed(AdsEnum adsType, String message) {
        // A failure at position 2 logs 3 and stores 3.
        int count = this.loadData.position + 1;
        LogAndStringUtils.logDebugWithTag(new StringBuilder().append("NewEngine getNewBannerRectangle onAdFailed ").append(count).append(" ").append(adsType).append(" msg "), message, "AHandler");

        // Writing the index back lets the next listener, built on the same LoadAdData, continue
        // counting from the right place.
        this.loadData.position = count;

        // try the next rectangle banner provider
        AdsHelper.getInstance();
        int position = this.loadData.position;
        BannerRectangleListener retryListener = new BannerRectangleListener(this.activity, this.container, this.adsHandler, this.loadData);
        // This listener has no end-of-list check. The next index goes straight to
        // loadBannerRectangle with a new listener sharing the same LoadAdData.
        AdsHelper.loadBannerRectangle(this.activity, position, retryListener);
    }
}
