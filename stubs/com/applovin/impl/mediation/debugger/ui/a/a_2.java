// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.impl.mediation.debugger.ui.a;

import android.app.Activity;
import android.content.DialogInterface;
import com.applovin.impl.mediation.debugger.b.a.b;
import com.applovin.impl.mediation.debugger.ui.d.c;
import com.applovin.impl.sdk.n;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public class a_2 extends Activity {
    public static void b(c cell, com.applovin.impl.mediation.debugger.b.a.a_2 adUnit, b details, n sdk, MaxDebuggerAdUnitDetailActivity activity) {}
    public static void c(a_2 activity, DialogInterface dialog) {}
    public static void d(a_2 activity, n sdk, com.applovin.impl.mediation.debugger.b.a.a_2 adUnit, b details, com.applovin.impl.mediation.debugger.ui.d.a_2 section, c cell) {}
}
