/*
 * Reacts to one footer banner attempt. A loaded view replaces whatever the container holds, and
 * then the caller's loaded callback fires. A failure advances the shared LoadAdData position and
 * asks the handler for the next footer provider. Every retry is handed the same LoadAdData, so all
 * listeners in one waterfall read and write a single index.
 */
package engine.app.adshandler;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import engine.app.enginev4.AdsEnum;
import engine.app.enginev4.LoadAdData;
import engine.app.listener.AppAdsListener;
import engine.app.listener.OnBannerAdsIdLoaded;
import engine.app.server.v2.Slave;

import unnamed.LogAndStringUtils;

/**
 * Footer banner listener. The caller hears onBannerFailToLoad only once the index reaches the
 * footer provider count.
 */
class BannerFooterListener implements  AppAdsListener  {
    /**
     * Shared with the handler and every later listener in the chain; its position field is the
     * waterfall index into Slave.bannerFooterProviders.
     */
    public final LoadAdData loadData;
    public final Activity activity;
    public final AHandler adsHandler;
    public final ViewGroup container;
    public final OnBannerAdsIdLoaded loaded;

    public BannerFooterListener(Activity activity, ViewGroup container, AHandler adsHandler, LoadAdData loadData, OnBannerAdsIdLoaded loaded) {
        this.adsHandler = adsHandler;
        this.container = container;
        this.loadData = loadData;
        this.loaded = loaded;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(View view) {

        if(this.container != null) {
            this.container.removeAllViews();
            this.container.addView(view);
        }
        // Fires on every load, even when there is no container to place the view in.
        this.loaded.onBannerAdsLoaded();

    }

    @Override
    public void onAdFailed(AdsEnum adsType, String message) {

        int count=0;
        count = this.loadData.position + 1;
        LogAndStringUtils.logDebugWithTag(new StringBuilder().append("NewEngine getNewBannerFooter onAdFailed ").append(count).append(" provider name ").append(adsType).append(" msg "), message, "AHandler");

        // Written back before the next request so that getNewBannerFooter starts from the
        // following provider instead of repeating this one.
        this.loadData.position = count;


        int providerCount = Slave.bannerFooterProviders.size();
        // With 3 footer providers, a failure at index 2 gives count 3, so the caller is told and
        // the container is hidden.
        if (count >= providerCount) {
            this.loaded.onBannerFailToLoad();
            this.container.setVisibility(View.GONE);
        }

        // Called on every failure, including after the last provider, when position equals the
        // list size.
        this.adsHandler.getNewBannerFooter(this.activity, this.loadData,this.container,this.loaded);
    }
}
