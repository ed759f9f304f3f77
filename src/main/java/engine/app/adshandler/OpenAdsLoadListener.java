/*
 * Relays one app-open ad load to the caller. On failure it restarts AHandler.loadAppOpenAds at the
 * next provider, passing the same LoadAdData and the same caller listener, so one kind of wrapper
 * serves the whole waterfall. Loaded and closed are forwarded first and then logged.
 */
package engine.app.adshandler;

import android.app.Activity;
import android.util.Log;

import engine.app.enginev4.AdsEnum;
import engine.app.enginev4.LoadAdData;
import engine.app.listener.AppFullAdsListener;

import unnamed.DebugLog;
import unnamed.LogAndStringUtils;

/**
 * Wraps an optional caller listener. Every forwarded call is null-checked, so a null listener
 * simply gets no callbacks.
 */
class OpenAdsLoadListener implements AppFullAdsListener {
    /**
     * May be null. It is passed to every retry, so the caller also gets callbacks from later
     * providers.
     */
    private final AppFullAdsListener listener;
    public final LoadAdData loadData;
    public final Activity activity;
    public final AHandler adsHandler;

    public OpenAdsLoadListener(Activity activity,  AHandler adsHandler, LoadAdData loadData, AppFullAdsListener listener) {
        this.adsHandler = adsHandler;
        this.listener = listener;
        this.loadData = loadData;
        this.activity = activity;
    }


    @Override
    public void onFullAdLoaded() {
        if(this.listener != null) {
            this.listener.onFullAdLoaded();
        }

        Log.d("AHandler", "NewEngine  loadAppOpenAds onFullAdLoaded");
    }

    @Override
    public void onFullAdClosed() {
        if(this.listener != null) {
            this.listener.onFullAdClosed();
        }

        Log.d("AHandler", "NewEngine  loadAppOpenAds onFullAdClosed");
    }

    @Override
    public void onFullAdFailed(AdsEnum adsType, String message) {
        // Moves the shared index on before the retry reads it; a failure at 1 retries at 2.
        ++this.loadData.position;
        // The retry starts before the caller hears of the failure. The caller's onFullAdFailed
        // fires once per failed provider, not once for the whole chain.
        this.adsHandler.loadAppOpenAds(this.activity,  this.loadData, this.listener);

        if(this.listener != null) {
            this.listener.onFullAdFailed(adsType, message);
        }
        // Position is read after the retry call, so it may differ from the index that just failed.
        LogAndStringUtils.logDebugWithTag(DebugLog.newBuilder("NewEngine  loadAppOpenAds onFullAdFailed ").append(this.loadData.position).append(" ").append(adsType.name()).append(" msg "), message, "AHandler");

    }
}
