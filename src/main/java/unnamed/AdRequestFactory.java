/*
 * Returns a fresh default AdRequest on each call; neither the context nor the profile adds
 * anything to it.
 */
package unnamed;

import android.content.Context;

import com.calldorado.ad.data_models.AdProfileModel;
import com.google.android.gms.ads.AdRequest;

/** Builds the ad request of a caller-ID ad profile. */
public final class AdRequestFactory {
    public static AdRequest create(Context context, AdProfileModel profile) {
        return new AdRequest.Builder().build();
    }
}
