/*
 * Holds the native ad delivered to a loader; each call to handleNativeAdLoaded overwrites the
 * earlier ad.
 */
package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

/** A native ad load of the caller-ID SDK: it keeps the ad that arrives. */
public class NativeAdLoader {
    public NativeAd nativeAd;

    public static void handleNativeAdLoaded(NativeAdLoader loader, NativeAd nativeAd) {
        // A null loader is ignored rather than throwing.
        if (loader != null) {
            loader.nativeAd = nativeAd;
        }
    }
}
