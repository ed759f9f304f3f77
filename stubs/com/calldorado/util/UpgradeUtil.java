// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.util;

import android.content.Context;

import org.json.JSONObject;

public class UpgradeUtil {
    public static void g(JSONObject command, Context context) {
    }
}
