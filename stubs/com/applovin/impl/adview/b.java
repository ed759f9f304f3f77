// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.impl.adview;

public class b {
    public static void q(b view, int value) {}
}
