// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.impl.sdk.b;

import android.content.DialogInterface;

public class b {
    public static void f(Runnable action, DialogInterface dialog, int which) {}
}
