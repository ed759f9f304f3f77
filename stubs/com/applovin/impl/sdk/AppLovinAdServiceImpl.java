// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.impl.sdk;

import com.applovin.impl.adview.activity.b.a_2;

public class AppLovinAdServiceImpl {
    public static void a(AppLovinAdServiceImpl service, a_2 activity) {}
}
