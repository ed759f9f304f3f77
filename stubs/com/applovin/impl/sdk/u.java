// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.impl.sdk;

public class u {
    public static void a(u owner, Long value) {}
}
