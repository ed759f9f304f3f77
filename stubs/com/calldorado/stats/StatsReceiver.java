// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.stats;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public class StatsReceiver {
    public static final ArrayList<String> a = new ArrayList<>();

    public static void o(Context context, String event, Bundle params) {
    }
}
