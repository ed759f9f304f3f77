// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.blocking;

import android.widget.CheckBox;

public class BlockFromContactsAdapter {
    public static class ViewHolder {
        public CheckBox d;
    }
}
