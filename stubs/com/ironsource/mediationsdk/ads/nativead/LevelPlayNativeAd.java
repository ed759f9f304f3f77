// Stand-in for the IronSource SDK, which cannot be had here: only the members this project calls.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class LevelPlayNativeAd {
    public static void b(LevelPlayNativeAd ad, IronSourceError error) {}
    public static void d(LevelPlayNativeAd ad) {}
}
