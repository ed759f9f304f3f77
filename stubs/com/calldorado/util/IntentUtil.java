// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.util;

import android.content.Context;
import android.os.Bundle;

public class IntentUtil {
    public enum EXTERNAL_BROADCAST_TYPE { firebase }

    public static void e(Context context, String event, EXTERNAL_BROADCAST_TYPE type, String label, Bundle params) {
    }
}
