// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.impl.mediation.nativeAds.a;

public class c {
    public static void a(c owner) {}
}
