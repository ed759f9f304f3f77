/*
 * An abstract MAX banner listener. Subclasses supply the callbacks, while this base holds the
 * fixed ad profile, a logger, and the ad view, which is null until assigned.
 */
package unnamed;

import android.util.Log;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.calldorado.ad.data_models.AdProfileModel;

/** The caller-ID SDK's AppLovin MREC loader: its ad profile, its ad view and its log. */
public abstract class ApplovinBannerController implements MaxAdViewAdListener {
    public final AdProfileModel adProfileModel;
    public final Logger logger = new Logger();
    public MaxAdView adView;

    protected ApplovinBannerController(AdProfileModel adProfileModel) {
        this.adProfileModel = adProfileModel;
    }

    public static final class Logger {
        /**
         * Errors are logged under one fixed tag, whichever subclass reports them.
         */
        public void error(String message) {
            Log.e("ApplovinBannerLoader", message);
        }
    }
}
