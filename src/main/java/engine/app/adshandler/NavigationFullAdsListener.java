/*
 * Handles callbacks for full-screen ads shown through AHandler.showFullAds. Loaded and closed
 * events are only logged. A failure advances the shared LoadAdData position and calls showFullAds
 * again with the same activity and data, so the next provider is tried.
 */
package engine.app.adshandler;

import android.app.Activity;
import android.util.Log;

import engine.app.enginev4.AdsEnum;
import engine.app.enginev4.LoadAdData;
import engine.app.listener.AppFullAdsListener;

import unnamed.LogAndStringUtils;

class NavigationFullAdsListener implements AppFullAdsListener {
    /**
     * The position field is the shared fallback index that showFullAds receives back after each
     * failure.
     */
    public final LoadAdData loadData;
    public final Activity activity;
    public final AHandler adsHandler;

    public NavigationFullAdsListener(Activity activity,  AHandler adsHandler, LoadAdData loadData) {
        this.adsHandler = adsHandler;
        this.loadData = loadData;
        this.activity = activity;
    }


    @Override
    public void onFullAdLoaded() {

        // Logging is the only effect on load; the index is left as it is.
        Log.d("AHandler", "NewEngine  showFullAds onFullAdLoaded");
    }

    @Override
    public void onFullAdClosed() {

        Log.d("AHandler", "NewEngine  showFullAds onFullAdClosed");
    }

    @Override
    public void onFullAdFailed(AdsEnum adsType, String message) {
        // Advance first so showFullAds tries the next provider rather than the one that failed.
        ++this.loadData.position;
        // Because the same LoadAdData is passed, any further failure continues from the index set
        // just above.
        this.adsHandler.showFullAds(this.activity, this.loadData);
        // Position is read after showFullAds returns, so if that call moves the index again, the
        // log shows the later value, not the one tried.
        LogAndStringUtils.logDebugWithTag(new StringBuilder().append("NewEngine  showFullAds onFullAdFailed ").append(this.loadData.position).append(" ").append(adsType.name()).append(" msg "), message, "AHandler");

    }


}
