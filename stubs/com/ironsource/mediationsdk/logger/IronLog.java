// Stand-in for the IronSource SDK, which cannot be had here: only the members this project calls.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public class IronLog {
    public void verbose(String message) {
        Log.v("IronSource", message);
    }
}
