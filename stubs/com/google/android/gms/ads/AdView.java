// Stand-in for the Google Mobile Ads SDK, which cannot be had here: only the members this project calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A load with an ad unit id shows a plain "Ad" placeholder of the ad size; without one it fails. */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Both outcomes reach the listener before loadAd returns, unlike the SDK, which reports a load
     * later through the listener.
     */
    public void loadAd(AdRequest request) {
        removeAllViews();
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError(1, "Ad unit id is empty", "com.google.android.gms.ads"));
            return;
        }
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(0xFF5C6BC0);
        float density = getResources().getDisplayMetrics().density;
        LayoutParams params = adSize == null ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(Math.round(adSize.getWidth() * density), Math.round(adSize.getHeight() * density));
        params.gravity = Gravity.CENTER;
        addView(placeholder, params);
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }
}
