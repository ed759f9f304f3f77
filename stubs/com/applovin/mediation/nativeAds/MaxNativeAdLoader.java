// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.text.TextUtils;

import com.applovin.impl.mediation.ads.StandInAd;
import com.applovin.mediation.MaxAdFormat;

/** A load with an ad unit id hands over a placeholder view; without one it fails. */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks come within this call, unlike the AppLovin SDK, which reports after the ad request
     * returns.
     */
    public void loadAd() {
        if (listener == null) {
            return;
        }
        if (TextUtils.isEmpty(adUnitId)) {
            listener.onNativeAdLoadFailed(adUnitId, StandInAd.error("No ad unit id"));
            return;
        }
        MaxNativeAdView view = new MaxNativeAdView(context);
        view.addView(StandInAd.placeholder(context));
        listener.onNativeAdLoaded(view, new StandInAd(adUnitId, MaxAdFormat.NATIVE));
    }
}
