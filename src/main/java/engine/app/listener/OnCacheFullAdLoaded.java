/*
 * Reports the caching outcome of the whole chain, without error details.
 */
package engine.app.listener;

/** Told once whether the launch full-screen ad was cached. */
public interface OnCacheFullAdLoaded {
    void onCacheFullAd();

    void onCacheFullAdFailed();
}
