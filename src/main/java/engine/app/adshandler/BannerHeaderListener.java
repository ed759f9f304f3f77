/*
 * Reacts to one header banner attempt. A loaded view replaces the container's content. A failure
 * moves the shared LoadAdData position one step on before asking the handler for the next header
 * provider. Each retry receives the same LoadAdData, so the index carries across the whole chain.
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

// getbannerheader
class BannerHeaderListener implements AppAdsListener {
    /**
     * Header banner listener. It works like the footer one but has no caller callback; running out
     * of providers only hides the container.
     */
    public final LoadAdData loadData;
    public final Activity activity;
    public final AHandler adsHandler;
    public final ViewGroup container;

    public BannerHeaderListener(Activity activity, ViewGroup container, AHandler adsHandler, LoadAdData loadData) {
        this.adsHandler = adsHandler;
        this.container = container;
        this.loadData = loadData;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(View view) {

        // With a null container the loaded view is dropped, and nothing else is notified.
        if(this.container != null) {
            this.container.removeAllViews();
            this.container.addView(view);
        }


    }

    @Override
    public void onAdFailed(AdsEnum adsType, String message) {

        int count=0;
        // Position holds the index of the provider that just failed, so adding one names the next
        // entry in Slave.bannerHeaderProviders.
        count = this.loadData.position + 1;
        LogAndStringUtils.logDebugWithTag(new StringBuilder().append("NewEngine getNewBannerHeader onAdFailed ").append(count).append(" ").append(adsType).append(" msg "), message, "AHandler");

        this.loadData.position = count;

        int providerCount = Slave.bannerHeaderProviders.size();
        // With 2 header providers, a failure at index 1 gives count 2, so the container goes GONE.
        if (count >= providerCount) {
            this.container.setVisibility(View.GONE);
        }

        // Still invoked after exhaustion, with position equal to the header list size.
        this.adsHandler.getNewBannerHeader(this.activity, this.loadData,this.container);
    }
}
