/*
 * The listeners in this engine react to a failure by advancing a shared position to try the next
 * provider.
 */
package engine.app.listener;

import engine.app.enginev4.AdsEnum;

/** Result of one full-screen ad (interstitial, app open, rewarded) from one provider. */
public interface AppFullAdsListener {
    void onFullAdLoaded();

    void onFullAdClosed();

    void onFullAdFailed(AdsEnum adsType, String message);
}
