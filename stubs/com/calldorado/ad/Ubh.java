// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.ad;

import android.content.Context;

public class Ubh {
    public Ubh(Context context, Object listener, AdResultSet.LoadedFrom loadedFrom) {
    }
}
