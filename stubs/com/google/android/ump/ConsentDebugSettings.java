// Stand-in for the Google User Messaging Platform (UMP) SDK, which cannot be had here: only the members this project calls.
package com.google.android.ump;

import android.content.Context;

/** Debug settings have no effect: there is no consent server to send them to. */
public class ConsentDebugSettings {
    public static class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_EEA = 1;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setDebugGeography(int debugGeography) {
            return this;
        }

        public Builder addTestDeviceHashedId(String hashedId) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
