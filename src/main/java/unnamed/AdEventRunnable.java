/*
 * Defers a call into one of eight static methods of m until run() is invoked. The flag, listener
 * and ad are captured at construction and passed on unchanged. The opCode alone decides which
 * method receives them.
 */
package unnamed;

import com.applovin.impl.sdk.utils.m;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class AdEventRunnable implements Runnable {
    /**
     * Fixed at construction and read only by run(); 0 to 6 select named cases.
     */
    public final int opCode;
    public final boolean flag;

    public final MaxAdListener listener;
    public final MaxAd ad;

    public AdEventRunnable(boolean flag, MaxAdListener listener, MaxAd ad, int opCode) {
        this.opCode = opCode;
        this.flag = flag;

        this.listener = listener;
        this.ad = ad;
    }

    public final void run() {
        switch (opCode) {
            case 0:
                m.i(flag, listener, ad);
                return;
            case 1:
                m.P(flag, listener, ad);
                return;
            case 2:
                m.m(flag, listener, ad);
                return;
            case 3:
                m.I(flag, listener, ad);
                return;
            case 4:
                m.v(flag, listener, ad);
                return;
            case 5:
                m.L(flag, listener, ad);
                return;
            case 6:
                m.l(flag, listener, ad);
                return;

            // Any other opCode, including negatives, lands here, so an unknown code still makes a
            // call.
            default:
                m.x(flag, listener, ad);
                return;


        }
    }
}
