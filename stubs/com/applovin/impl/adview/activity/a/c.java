// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.impl.adview.activity.a;

import android.view.MotionEvent;
import android.view.View;

public class c {
    public static boolean d(MotionEvent event, View view) {
        return false;
    }
}
