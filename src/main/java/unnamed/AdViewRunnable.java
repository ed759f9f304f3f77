/*
 * Posts one of two static MaxAdViewImpl calls as a Runnable. Each call receives the same view and
 * request captured at construction.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class AdViewRunnable implements Runnable {
    public final int opCode;
    public final MaxAdViewImpl adView;
    public final com.applovin.impl.mediation.b.b request;

    public AdViewRunnable(MaxAdViewImpl adView, com.applovin.impl.mediation.b.b request, int opCode) {
        this.opCode = opCode;
        this.adView = adView;
        this.request = request;
    }

    public final void run() {
        switch (opCode) {
            case 0:
                MaxAdViewImpl.l(adView, request);
                return;

            // Only opCode 0 reaches l; every other value, not just 1, goes to j.
            default:
                MaxAdViewImpl.j(adView, request);
                return;


        }
    }
}
