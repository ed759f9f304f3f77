/*
 * Drives the large banner waterfall. The current provider index lives in a LoadAdData object that
 * the handler passes back in on each retry. A success leaves the index unchanged. Each failure
 * increments it, logs it and hands control back to getNewBannerLarge.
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
 * Large banner listener. On success it replaces the container's content; on failure it advances to
 * the next large provider.
 */
class BannerLargeListener implements AppAdsListener {
    public final LoadAdData loadData;
    public final Activity activity;
    public final AHandler adsHandler;
    public final ViewGroup container;

    public BannerLargeListener(Activity activity, ViewGroup container, AHandler adsHandler, LoadAdData loadData) {
        this.adsHandler = adsHandler;
        this.container = container;
        this.loadData = loadData;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(View view) {

        // Clearing first means the container holds only one banner when a later retry succeeds.
        if(this.container != null) {
            this.container.removeAllViews();
            this.container.addView(view);
        }


    }


    @Override
    public void onAdFailed(AdsEnum adsType, String message) {

        int count=0;
        count = this.loadData.position + 1;
        LogAndStringUtils.logDebugWithTag(new StringBuilder().append("NewEngine getNewBannerLarge onAdFailed ").append(count).append(" ").append(adsType).append(" msg "), message, "AHandler");

        // Stored on the shared object rather than in a local, so the next call to
        // getNewBannerLarge, and the listener it creates, see the advanced index.
        this.loadData.position = count;

        int providerCount = Slave.bannerLargeProviders.size();
        // With 3 large providers, a failure at index 2 gives count 3 and hides the container.
        if (count >= providerCount) {
            this.container.setVisibility(View.GONE);
        }

        // Runs even when the list is exhausted, passing position equal to its size.
        this.adsHandler.getNewBannerLarge(this.activity, this.loadData,this.container);
    }
}
