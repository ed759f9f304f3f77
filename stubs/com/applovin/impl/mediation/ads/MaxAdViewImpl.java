// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.mediation.b.b;

public class MaxAdViewImpl {
    public static void j(MaxAdViewImpl view, b request) {}
    public static void l(MaxAdViewImpl view, b request) {}
}
