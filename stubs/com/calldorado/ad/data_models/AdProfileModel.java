// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.ad.data_models;

import android.content.Context;

public class AdProfileModel {
    public boolean u;
    public String m;

    /** The ad unit id, m under its other name. */
    public String getAdunitID() {
        return m;
    }

    public boolean c(Context context) {
        return false;
    }
}
