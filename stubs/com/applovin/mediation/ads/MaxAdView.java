// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.mediation.ads;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.applovin.impl.mediation.ads.StandInAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.sdk.AppLovinSdk;

/** A load with an ad unit id shows a placeholder and reports it loaded; without one it fails. */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat format;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        this(adUnitId, MaxAdFormat.BANNER, null, context);
    }

    /**
     * The sdk argument is ignored, unlike the AppLovin SDK.
     */
    public MaxAdView(String adUnitId, MaxAdFormat adFormat, AppLovinSdk sdk, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.format = adFormat;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /** The placeholder earns nothing, so no revenue is ever reported. */
    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    /**
     * The listener hears within this call, unlike the AppLovin SDK, which reports once the ad
     * request returns.
     */
    public void loadAd() {
        removeAllViews();
        if (TextUtils.isEmpty(adUnitId)) {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, StandInAd.error("No ad unit id"));
            }
            return;
        }
        addView(StandInAd.placeholder(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onAdLoaded(new StandInAd(adUnitId, format));
        }
    }
}
