// Stand-in for the Google Mobile Ads SDK, which cannot be had here: only the members this project calls.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/** A load with an ad unit id hands a placeholder NativeAd to the native listener; without one it fails. */
public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeListener = builder.nativeListener;
        adListener = builder.adListener;
    }

    /**
     * Answers before returning, where the SDK answers later after a network request; the request
     * is not read.
     */
    public void loadAd(AdRequest request) {
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError(1, "Ad unit id is empty", "com.google.android.gms.ads"));
            return;
        }
        if (nativeListener != null) nativeListener.onNativeAdLoaded(new NativeAd());
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /** Native options have no effect on the placeholders. */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
