// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.sdk;

import android.content.Context;

/** Nothing here reads the settings back, so they are not kept. */
public final class AppLovinSdkSettings {
    public AppLovinSdkSettings(Context context) {
    }

    public void setExtraParameter(String key, String value) {
    }

    public void setVerboseLogging(boolean verboseLogging) {
    }
}
