// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.ui.aftercall.reengagement.database.dao;

import android.content.Context;

public class Bo {
    public static Bo b(Context context) {
        return new Bo();
    }

    /** Removes the sent events; returns how many. */
    public int d() {
        return 0;
    }
}
