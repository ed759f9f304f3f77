// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.impl.a.a;

import android.view.View;

public class a_2 {
    public static void e(a_2 owner, View view) {}
}
