// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Keeps the extra parameters, each key with the last value set; the rest is not kept. */
public final class AppLovinSdkSettings {
    private final Map<String, String> extraParameters = new HashMap<>();

    public AppLovinSdkSettings(Context context) {
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }

    /**
     * Ignored here, unlike the AppLovin SDK, which turns on verbose logs.
     */
    public void setVerboseLogging(boolean verboseLogging) {
    }
}
