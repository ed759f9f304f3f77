/*
 * Handles callbacks for force full-screen ads. Loaded and closed events do nothing. A failure
 * pre-increments the shared LoadAdData position and calls AHandler.loadForceFullAds, so each
 * failure moves the fallback chain one provider on.
 */
package engine.app.adshandler;

import android.app.Activity;
import android.util.Log;

import engine.app.enginev4.AdsEnum;
import engine.app.enginev4.LoadAdData;
import engine.app.listener.AppFullAdsListener;

class NavigationForceFullAdsListener implements AppFullAdsListener {
    /**
     * The position field is the shared fallback index that AHandler.loadForceFullAds receives back
     * on each retry.
     */
    public final LoadAdData loadData;
    public final Activity activity;
    public final AHandler adsHandler;

    public NavigationForceFullAdsListener(Activity activity,  AHandler adsHandler, LoadAdData loadData) {
        this.adsHandler = adsHandler;
        this.loadData = loadData;
        this.activity = activity;
    }


    /**
     * Load and close need no action; only a failure moves the fallback chain on.
     */
    @Override
    public void onFullAdLoaded() {

    }

    @Override
    public void onFullAdClosed() {

    }

    @Override
    public void onFullAdFailed(AdsEnum adsType, String message) {
        // The shared index must advance before loadForceFullAds, or the same provider is retried.
        // A failure at 1 logs 2.
        int position = ++this.loadData.position;
        // The same activity and LoadAdData are passed back, so the retry continues from the index
        // set just above.
        this.adsHandler.loadForceFullAds(this.activity,  this.loadData);
        // The local, read before the retry, keeps the log on the index that was attempted.
        Log.d("AHandler", "NewEngine loadForceFullAds onAdFailed " + position + " " + adsType + " msg " + message);
    }
}
