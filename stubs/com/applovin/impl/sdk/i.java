// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.impl.sdk;

public class i {
    public static void b(a_2 owner, int value) {}
    public static class a_2 {
    }
}
