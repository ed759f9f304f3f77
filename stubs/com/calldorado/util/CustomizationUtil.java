// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.util;

import android.content.Context;

public class CustomizationUtil {
    /** dp to pixels. */
    public static int b(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
