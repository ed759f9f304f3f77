// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.util;

import android.content.Context;
import android.graphics.Bitmap;

public class AppUtils {
    public static byte[] c(Context context) {
        return new byte[0];
    }

    public interface IconLoadedAsyncCallback {
        void a(Bitmap icon);
    }
}
