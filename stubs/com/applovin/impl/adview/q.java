// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.impl.adview;

public class q {
    public static void d(q view, int value) {}
}
