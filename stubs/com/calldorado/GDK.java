// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
// There is no caller-ID settings screen here: c(Activity) only shows a Toast saying so.
package com.calldorado;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public class GDK {
    public static void c(Activity activity) {
        Toast.makeText(activity, "Caller ID settings are not available", Toast.LENGTH_SHORT).show();
    }

    /** Whether every condition has been accepted. */
    public static boolean d(Context context) {
        return !Calldorado.b(context).containsValue(false);
    }
}
