/*
 * Handles callbacks for navigation cache rewarded ads. Loaded and closed events only print. A
 * failure pre-increments the shared LoadAdData position and calls
 * AHandler.loadNavigationCacheRewardedAds, so the next rewarded provider is tried with the same
 * activity and data.
 */
package engine.app.adshandler;

import android.app.Activity;
import android.util.Log;

import engine.app.enginev4.AdsEnum;
import engine.app.enginev4.LoadAdData;
import engine.app.listener.AppFullAdsListener;

class NavigationRewardedAdsListener implements AppFullAdsListener {
    /**
     * The position field is the shared fallback index that loadNavigationCacheRewardedAds receives
     * back on each retry.
     */
    public final LoadAdData loadData;
    public final Activity activity;
    public final AHandler adsHandler;

    public NavigationRewardedAdsListener(Activity activity,  AHandler adsHandler, LoadAdData loadData) {
        this.adsHandler = adsHandler;
        this.loadData = loadData;
        this.activity = activity;
    }


    /**
     * Load and close only print. Only a failure advances to the next rewarded provider.
     */
    @Override
    public void onFullAdLoaded() {

                // The printed text names the loader rather than the load event.
                System.out.println("AHandler.loadNavigationCacheRewardedAds");
    }

    @Override
    public void onFullAdClosed() {


                System.out.println("AHandler.onFullAdClosed");
    }

    @Override
    public void onFullAdFailed(AdsEnum adsType, String message) {
        // The value is kept in a local before the call, so the log shows the index this retry
        // started with even if the loader changes it.
        int position = ++this.loadData.position;
        // The same LoadAdData goes back, so a later failure keeps counting up from this index.
        this.adsHandler.loadNavigationCacheRewardedAds(this.activity,  this.loadData);


        // The log follows the retry call, so it appears only after loadNavigationCacheRewardedAds
        // returns.
        Log.d("AHandler", "NewEngine loadNavigationCacheRewardedAds onAdFailed " + position + " " + adsType + " msg " + message);
    }
}
