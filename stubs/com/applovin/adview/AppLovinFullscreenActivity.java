// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
    public static void a(AppLovinFullscreenActivity activity) {}
}
