/*
 * Listens to one launch full-screen ad attempt. Failures walk the shared LoadAdData index through
 * the provider list by calling loadFullAdsOnLaunch again. Once the index reaches the list size, or
 * once the shown ad is closed, control passes to the static AHandler.showFullAdOnClose together
 * with the caller's close listener.
 */
package engine.app.adshandler;

import android.app.Activity;
import android.util.Log;

import engine.app.enginev4.AdsEnum;
import engine.app.enginev4.LoadAdData;
import engine.app.listener.AppFullAdsCloseListner;
import engine.app.listener.AppFullAdsListener;
import engine.app.server.v2.Slave;

import unnamed.DebugLog;

/**
 * Launch full-screen ad waterfall over Slave.launchFullAdsProviders. It ends through
 * showFullAdOnClose either when the ad is closed or when every provider has failed.
 */
class LaunchFullAdsListener implements AppFullAdsListener {
    public final Activity val$activity;
    public final AppFullAdsCloseListner val$closeListener;
    /**
     * There is one LoadAdData per launch waterfall; every retry listener reads and advances the
     * same position.
     */
    public final LoadAdData val$data;
    public final AHandler adsHandler;

    public LaunchFullAdsListener(Activity val$activity, AHandler adsHandler, LoadAdData val$data, AppFullAdsCloseListner val$listener) {
        this.adsHandler = adsHandler;
        this.val$data = val$data;
        this.val$activity = val$activity;
        this.val$closeListener = val$listener;
    }

    @Override
    public final void onFullAdFailed(AdsEnum defaultAds, String error) {
        // The log shows the index that failed; it is advanced afterwards.
        int current = this.val$data.position;
        Log.d("AHandler", "NewEngine loadFullAdsOnLaunch onAdFailed " + current + " " + defaultAds + " msg " + error + "   " + Slave.launchFullAdsProviders.size());
        int attempt = current + 1;
        // Updated before the bound check, so after every provider has failed the stored position
        // equals the provider count.
        this.val$data.position = attempt;
        // With 3 providers, a failure at index 2 gives 3, which is not below 3. The launch then
        // continues as if the ad had been closed, instead of retrying.
        if (attempt >= Slave.launchFullAdsProviders.size()) {
            AHandler.showFullAdOnClose(this.adsHandler, this.val$activity, this.val$closeListener);
        } else {
            // The same LoadAdData and close listener are passed on, so the next listener continues
            // this chain.
            this.adsHandler.loadFullAdsOnLaunch(this.val$activity, this.val$data, this.val$closeListener);
        }
    }

    @Override
    public final void onFullAdLoaded() {
        // A load alone ends nothing; the chain waits for the close callback.
        System.out.println("NewEngine loadFullAdsOnLaunch onFullAdLoaded");
    }

    @Override
    public final void onFullAdClosed() {
        Log.d("Listener Error", DebugLog.newBuilder("NewEngine loadFullAdsOnLaunch onAdClosed. ").append(this.val$closeListener).toString());
        // The close listener is reached only through showFullAdOnClose, both here and when every
        // provider has failed.
        AHandler.showFullAdOnClose(this.adsHandler, this.val$activity, this.val$closeListener);
        Log.d("Listener Error", "NewEngine loadFullAdsOnLaunch onAdClosed. 111");
    }
}
