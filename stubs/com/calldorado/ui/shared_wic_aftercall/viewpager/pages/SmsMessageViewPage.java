// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages;

import android.view.MotionEvent;
import android.view.View;

public class SmsMessageViewPage {
    public static boolean a(MotionEvent event, View view) {
        return false;
    }
}
