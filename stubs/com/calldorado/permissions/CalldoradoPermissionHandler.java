// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.permissions;

import android.content.Context;

public class CalldoradoPermissionHandler {
    /** Starts the SDK: here it only records that it was started. */
    public static void a(Context context) {
        context.getSharedPreferences("calldorado", Context.MODE_PRIVATE).edit().putBoolean("started", true).apply();
    }
}
