// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.impl.sdk.a;

import android.webkit.WebView;

public class b {
    public static void b(b owner, WebView view) {}
    public static void f(b owner, String value) {}
}
