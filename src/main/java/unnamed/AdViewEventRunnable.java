/*
 * Wraps one of three static calls on m as a Runnable, so a view event can be posted and fired
 * later. The listener, ad and view are passed in that order. The opCode picks the method.
 */
package unnamed;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.sdk.utils.m;
import com.applovin.sdk.AppLovinAd;

public final class AdViewEventRunnable implements Runnable {
    public final int opCode;
    public final AppLovinAdViewEventListener listener ;
    public final AppLovinAd ad;
    public final AppLovinAdView view ;

    public AdViewEventRunnable(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView adView, int opCode) {
        this.opCode = opCode;

        this.listener = listener;
        this.ad = ad;
        this.view = adView;
    }

    public final void run() {
        switch (opCode) {
            case 0:
                m.y(listener, ad, view);
                return;
            case 1:
                m.M(listener, ad, view);
                return;

            // Every opCode other than 0 and 1, such as 2 or -1, calls R.
            default:
                m.R(listener, ad, view);
                return;


        }
    }
}
