// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.calldorado.configs.Configs;

public class ThirdPartyLibraries {
    public Context a;
    public Configs b;
    public BroadcastReceiver c;

    public void c() {
    }

    public static boolean e(Context context) {
        return false;
    }

    public static int f(Context context) {
        return 0;
    }
}
