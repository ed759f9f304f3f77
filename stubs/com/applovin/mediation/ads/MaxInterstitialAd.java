// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.impl.mediation.ads.StandInAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;

/** A load with an ad unit id is ready at once; a show reports the ad displayed, then hidden. */
public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private StandInAd ad;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ad = null;
        if (TextUtils.isEmpty(adUnitId)) {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, StandInAd.error("No ad unit id"));
            }
            return;
        }
        ad = new StandInAd(adUnitId, MaxAdFormat.INTERSTITIAL);
        if (listener != null) {
            listener.onAdLoaded(ad);
        }
    }

    /**
     * Both callbacks fire within this call, unlike the AppLovin SDK, where the ad is hidden only
     * when the user closes it.
     */
    public void showAd() {
        StandInAd shown = ad;
        ad = null;
        if (listener == null) {
            return;
        }
        if (shown == null) {
            listener.onAdDisplayFailed(new StandInAd(adUnitId, MaxAdFormat.INTERSTITIAL), StandInAd.error("Ad not ready"));
            return;
        }
        listener.onAdDisplayed(shown);
        listener.onAdHidden(shown);
    }
}
