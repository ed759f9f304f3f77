/*
 * Keeps a lazily made singleton and a static loader. The loader hands the entry at a given index
 * of Slave.bannerRectangleProviders to AHandler.loadBanner as a medium rectangle.
 */
package engine.app.enginev4;

import android.app.Activity;

import engine.app.adshandler.AHandler;
import engine.app.listener.AppAdsListener;
import engine.app.server.v2.Slave;

import com.google.android.gms.ads.AdSize;

/** Loads the rectangle banners of the waterfall, one provider at a time. */
public class AdsHelper {
    private static AdsHelper instance;

    public static AdsHelper getInstance() {
        if (instance == null) instance = new AdsHelper();
        return instance;
    }

    /** Loads the provider at position; past the end of the list nothing more is tried. */
    public static void loadBannerRectangle(Activity activity, int position, AppAdsListener listener) {
        // Callers pass the next index after a failure. An index equal to the size or larger loads
        // nothing, and the listener then hears nothing.
        if (position < Slave.bannerRectangleProviders.size()) {
            AHandler.getInstance().loadBanner(activity, Slave.bannerRectangleProviders.get(position),
                    AdSize.MEDIUM_RECTANGLE, listener);
        }
    }
}
