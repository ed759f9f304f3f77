// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.impl.sdk;

import android.view.View;

public class j {
    public static void i(j owner, View view) {}
}
