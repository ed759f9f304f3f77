// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.util;

import android.graphics.drawable.Drawable;

public class ViewUtil {
    /** Tints drawable with color. */
    public static void c(Drawable drawable, int color) {
        if (drawable != null) {
            drawable.setTint(color);
        }
    }
}
