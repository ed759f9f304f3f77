// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.configs;

import android.content.SharedPreferences;

public class Ubh extends Configs.Section {
    public String m0;
    public long s;

    public Ubh(SharedPreferences prefs) {
        super(prefs);
    }

    public void h(String key, Object value, boolean save, boolean sync) {
        c(key, value, save, sync);
    }

    public boolean p() {
        return false;
    }
}
