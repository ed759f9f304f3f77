/*
 * A single callback for callers that only need to go on once the ad is over.
 */
package engine.app.listener;

/** Told once a full-screen ad is over, whether it showed or not. */
public interface AppFullAdsCloseListner {
    void onFullAdClosed();
}
