// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.impl.sdk;

import com.applovin.impl.privacy.a.c;

public class n {
    public static void d(n sdk, boolean flag, x logger, c flow) {}
}
