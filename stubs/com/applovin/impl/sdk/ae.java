// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.impl.sdk;

import android.webkit.WebView;

public class ae {
    public static void a(ae owner, WebView view) {}
    public static void d(ae owner, String value) {}
}
