// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.impl.sdk;

import android.app.Activity;

public class m {
    public static void a(m owner, String value) {}
    public static void b(m owner, Activity activity) {}
}
