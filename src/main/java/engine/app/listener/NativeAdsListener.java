/*
 * Two outcomes, neither carrying the failing source or a message.
 */
package engine.app.listener;

/** Told whether a native ad view got an ad. */
public interface NativeAdsListener {
    void onNativeAdLoaded();

    void onNativeAdFailed();
}
