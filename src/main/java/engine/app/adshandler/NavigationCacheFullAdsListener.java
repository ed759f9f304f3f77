/*
 * Handles callbacks for navigation cache full-screen ads. Loaded and closed events only print. A
 * failure advances the shared LoadAdData position and asks AHandler.loadNavigationCacheFullAds to
 * try the next provider with the same activity and data.
 */
package engine.app.adshandler;

import android.app.Activity;
import android.util.Log;

import engine.app.enginev4.AdsEnum;
import engine.app.enginev4.LoadAdData;
import engine.app.listener.AppFullAdsListener;

// navigation full
class NavigationCacheFullAdsListener implements AppFullAdsListener {
    /**
     * Holds no index of its own; the position lives in the shared LoadAdData, which the loader
     * also reads.
     */
    public final LoadAdData loadData;
    /**
     * This Activity is handed back to AHandler on every retry.
     */
    public final Activity activity;
    public final AHandler adsHandler;

    public NavigationCacheFullAdsListener(Activity activity,  AHandler adsHandler, LoadAdData loadData) {
        this.adsHandler = adsHandler;
        this.loadData = loadData;
        this.activity = activity;
    }


    @Override
    public void onFullAdLoaded() {
        // Printing is the only effect; no state changes on load.
        System.out.println("BBB AHandler.onFullAdLoaded");
    }

    @Override
    public void onFullAdClosed() {
        System.out.println("BBB AHandler.onFullAdClosed");
    }

    @Override
    public void onFullAdFailed(AdsEnum adsType, String message) {
        // Pre-increment before the retry so the loader tries the next provider. A failure at 0
        // retries at 1, and the log prints 1.
        int position = ++this.loadData.position;
        // The retry receives the same LoadAdData, so any further failure reported to this listener
        // increments the same index again.
        this.adsHandler.loadNavigationCacheFullAds(this.activity,  this.loadData);
        // The log uses the local captured before the retry, so it names the index this retry
        // started from.
        Log.d("AHandler", "NewEngine loadNavigationCacheFullAds onAdFailed " + position + " " + adsType + " msg " + message);
    }
}
