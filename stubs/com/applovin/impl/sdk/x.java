// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.impl.sdk;

import android.util.Log;

public class x {
    public void f(String tag, String message) {
        Log.i(tag, message);
    }
}
