// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's settings, kept in the preferences "cdo_config_stats". */
public class Configs {
    public final Context a;
    public final Object b = new Object();
    private final AdConfig ad;
    private final Debug debug;
    private final Privacy privacy;
    private final Ubh ubh;

    public Configs(Context context) {
        a = context;
        SharedPreferences prefs = context.getSharedPreferences("cdo_config_stats", Context.MODE_PRIVATE);
        ad = new AdConfig(prefs);
        debug = new Debug(prefs);
        privacy = new Privacy(prefs);
        ubh = new Ubh(prefs);
    }

    public AdConfig b() {
        return ad;
    }

    public Debug d() {
        return debug;
    }

    public Privacy f() {
        return privacy;
    }

    public Privacy g() {
        return privacy;
    }

    public Ubh i() {
        return ubh;
    }

    public static class Section {
        public final SharedPreferences a;

        public Section(SharedPreferences prefs) {
            a = prefs;
        }

        /** Keeps value under key when save is set; there is no server to sync it to. */
        public void c(String key, Object value, boolean save, boolean sync) {
            if (!save) {
                return;
            }
            SharedPreferences.Editor editor = a.edit();
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else {
                editor.putString(key, value == null ? null : value.toString());
            }
            editor.apply();
        }
    }

    public static class Debug extends Section {
        public String u;
        public long k;

        public Debug(SharedPreferences prefs) {
            super(prefs);
        }

        public void e() {
        }
    }

    public static class Privacy extends Section {
        public boolean D;
        public boolean s;

        public Privacy(SharedPreferences prefs) {
            super(prefs);
        }
    }
}
