// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.impl.sdk;

import android.adservices.topics.GetTopicsRequest;

public class aa {
    public static void a(aa owner, GetTopicsRequest request) {}
}
