// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.impl.a.a.b.a;

import android.widget.BaseAdapter;

public abstract class b extends BaseAdapter {
}
