// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.impl.mediation.debugger.ui.d;

import android.widget.BaseAdapter;

public abstract class d extends BaseAdapter {
    public interface a_2 {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 section, c cell);
    }
}
