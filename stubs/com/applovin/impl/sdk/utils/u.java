// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.impl.sdk.utils;

import android.content.Context;

public class u {
    public static void a(Context context, String value) {}
}
