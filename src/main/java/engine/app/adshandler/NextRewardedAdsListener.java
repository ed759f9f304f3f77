/*
 * Continues a rewarded-ad waterfall after a provider fails. Each failure moves the shared
 * LoadAdData index on by one. When the provider at that index is Admob_Rewarded_Video, the shared
 * AdMobRewardedAds loads it with a fresh listener of this same class. Loaded and closed callbacks
 * only log, so a success ends the chain here, as does the end of the list or a provider of another
 * kind.
 */
package engine.app.adshandler;

import android.app.Activity;
import android.util.Log;

import engine.app.enginev4.AdsEnum;
import engine.app.enginev4.AdsHelper;
import engine.app.enginev4.LoadAdData;
import engine.app.listener.AppFullAdsListener;
import engine.app.listener.OnRewardedEarnedItem;
import engine.app.server.v2.Slave;
import engine.app.server.v4.AdsProviders;
import engine.app.serviceprovider.AdMobRewardedAds;

import unnamed.DebugLog;
import unnamed.LogAndStringUtils;

/**
 * Rewarded failure listener that retries the next entry of Slave.rewardedVideoProviders itself
 * instead of going back through AHandler.
 */
class NextRewardedAdsListener implements AppFullAdsListener {
    /**
     * Shared with every retry listener of the same chain; its position is the index into
     * Slave.rewardedVideoProviders.
     */
    public final LoadAdData loadData;
    public final Activity activity;
    public final AHandler adsHandler;
    /**
     * Passed unchanged to each provider load down the chain.
     */
    public final OnRewardedEarnedItem rewardedListener;

    public NextRewardedAdsListener(Activity activity,  AHandler adsHandler, LoadAdData loadData, OnRewardedEarnedItem rewardedListener) {
        this.adsHandler = adsHandler;
        this.loadData = loadData;
        this.activity = activity;
        this.rewardedListener = rewardedListener;
    }


    @Override
    public void onFullAdLoaded() {

        Log.d("AHandler", "NewEngine  loadRewardedAds onFullAdLoaded");
    }

    @Override
    public void onFullAdClosed() {

        Log.d("AHandler", "NewEngine  loadRewardedAds onFullAdClosed");
    }
    @Override
    public void onFullAdFailed(AdsEnum adsType, String message) {
        // Advances before anything else, so the lookup below reads the next provider. For example,
        // a failure at 0 moves to 1; with two providers, a failure at 1 moves to 2, which ends the
        // chain.
        ++this.loadData.position;

        // try the next rewarded provider in the list
        AdsHelper.getInstance();
        int position = this.loadData.position;
        // The retry listener shares this LoadAdData, so each further failure advances the same
        // index by one.
        NextRewardedAdsListener retryListener = new NextRewardedAdsListener(this.activity, this.adsHandler, this.loadData, this.rewardedListener);
        // Past the end of the list, or for any provider other than Admob_Rewarded_Video, nothing
        // more is loaded and neither listener is called.
        if (position < Slave.rewardedVideoProviders.size()) {
            AdsProviders providers = Slave.rewardedVideoProviders.get(position);
            Log.v("AdsHelper ", DebugLog.newBuilderWithIndex("NewEngine showRewardedAds  navigation ", position, " ").append(providers.provider_id).append(" ").append(providers.ad_id).toString());
            String providerId = providers.provider_id;
            if (providerId.equals("Admob_Rewarded_Video")) {
                if (AdMobRewardedAds.instance == null) {
                    // Double-checked creation: the second null test inside the lock keeps two
                    // threads from each building an AdMobRewardedAds.
                    synchronized (AdMobRewardedAds.class) {
                        if (AdMobRewardedAds.instance == null) {
                            AdMobRewardedAds.instance = new AdMobRewardedAds(this.activity);
                        }
                    }
                }
                // The retry listener receives this provider's outcome, and its own onFullAdFailed
                // runs this same step again.
                AdMobRewardedAds.instance.loadRewardedAd(this.activity, providers.ad_id, retryListener, this.rewardedListener);
            }
        }

        // Logs the already advanced position, so a failure at index 0 logs 1.
        LogAndStringUtils.logDebugWithTag(DebugLog.newBuilder("NewEngine  loadRewardedAds onFullAdFailed ").append(this.loadData.position).append(" ").append(adsType.name()).append(" msg "), message, "AHandler");

    }

}
