// Stand-in for the Facebook Audience Network SDK, which cannot be had here: only the members this project calls.
package com.facebook.ads;

import android.content.Context;

/** A load with a placement id succeeds, without one it fails. */
public class NativeAd implements Ad {
    private final String placementId;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public String getAdHeadline() {
        return "Ad";
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    /**
     * Calls the listener before returning, unlike the real SDK, which answers later after a
     * network load; onMediaDownloaded never fires here.
     */
    public void loadAd(NativeLoadAdConfig config) {
        NativeAdListener listener = config.listener;
        if (listener == null) return;
        if (placementId == null || placementId.trim().isEmpty()) {
            listener.onError(this, new AdError("Placement id is empty"));
        } else {
            listener.onAdLoaded(this);
        }
    }

    public static class NativeLoadAdConfig {
        private NativeAdListener listener;
    }

    public static class NativeAdLoadConfigBuilder {
        private final NativeLoadAdConfig config = new NativeLoadAdConfig();

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            config.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return config;
        }
    }
}
