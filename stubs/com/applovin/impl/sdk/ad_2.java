// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.impl.sdk;

import java.lang.ref.WeakReference;

public class ad_2 {
    public static void b(ad_2 owner, WeakReference<?> reference) {}
}
