// Stand-in for the AppNext SDK, which cannot be had here: only the members this project calls.
package com.appnext.nativeads;

import android.content.Context;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;

/** A load with a placement id gives a placeholder ad titled "Ad"; without one it fails. */
public class NativeAd {
    private final String placementId;
    private NativeAdListener listener;
    private String adTitle;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * The request is ignored and the listener hears within this call, unlike AppNext, which loads
     * later.
     */
    public void loadAd(NativeAdRequest request) {
        boolean loaded = placementId != null && !placementId.trim().isEmpty();
        adTitle = loaded ? "Ad" : null;
        if (listener == null) return;
        if (loaded) {
            listener.onAdLoaded(this, AppnextAdCreativeType.STATIC);
        } else {
            listener.onError(this, new AppnextError("Placement id is empty"));
        }
    }

    public String getAdTitle() {
        return adTitle;
    }
}
