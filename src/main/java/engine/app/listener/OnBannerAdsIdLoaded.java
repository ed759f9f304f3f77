/*
 * Reports the result of the banner waterfall as a whole, not of each provider.
 */
package engine.app.listener;

/** Told once whether the footer banner got an ad from any provider. */
public interface OnBannerAdsIdLoaded {
    void onBannerAdsLoaded();

    void onBannerFailToLoad();
}
