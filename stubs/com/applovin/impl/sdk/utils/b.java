// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.impl.sdk.utils;

import android.app.Activity;

public class b {
    public interface a_2 {
        void onActivityCreated(Activity activity);
    }
}
