/*
 * Reports failure to the listener synchronously, before loadNativeSmall returns; with a null
 * listener nothing happens at all.
 */
package engine.app.serviceprovider;

import android.app.Activity;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppAdsListener;

/** The maker's own promotions; there are no campaigns to show, so every load fails. */
public class InHouseAds {
    public void loadNativeSmall(Activity activity, AppAdsListener listener) {
        if (listener != null) listener.onAdFailed(AdsEnum.ADS_INHOUSE, "no in-house campaign");
    }
}
