// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.configs;

import android.content.SharedPreferences;

public class AdConfig extends Configs.Section {
    public String p;
    public boolean D;
    public boolean E;

    public AdConfig(SharedPreferences prefs) {
        super(prefs);
    }
}
