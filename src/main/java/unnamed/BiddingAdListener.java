/*
 * An AdMob listener that only logs: success logs ad.j, failure logs the error's text, and nothing
 * else follows.
 */
package unnamed;

import android.content.Context;

import com.calldorado.ad.GDK;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** Logs how the native ad load of a caller-ID bidding loader ended. */
public final class BiddingAdListener extends AdListener {
    private final GDK ad;

    /**
     * The context is not kept; only ad is needed, for the log line.
     */
    public BiddingAdListener(Context context, GDK ad) {
        this.ad = ad;
    }

    @Override
    public void onAdLoaded() {
        AppLogger.e("BiddingAdLoader", "onAdLoaded: " + ad.j);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        AppLogger.e("BiddingAdLoader", "onAdFailedToLoad: " + error);
    }
}
