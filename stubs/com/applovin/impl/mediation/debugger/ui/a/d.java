// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.impl.mediation.debugger.ui.a;

import java.util.List;
import com.applovin.impl.mediation.debugger.ui.d.a_2;
import com.applovin.impl.mediation.debugger.ui.d.c;
import com.applovin.impl.sdk.n;

public class d {
    public static void a(d owner, List<?> items, n sdk, a_2 section, c cell) {}
}
