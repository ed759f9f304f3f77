// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.blocking;

import android.widget.CheckBox;

public class CallLogAdapter {
    public static class GDK {
        public CheckBox d;
    }
}
