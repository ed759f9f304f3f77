// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.impl.mediation.debugger.ui.f;

import com.applovin.impl.mediation.debugger.ui.d.c;
import com.applovin.impl.sdk.n;

public class a_2 {
    public static void a(a_2 owner, n sdk, com.applovin.impl.mediation.debugger.ui.d.a_2 section, c cell) {}
}
