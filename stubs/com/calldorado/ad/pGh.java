// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.ad;

import android.content.Context;

public class pGh {
    public Context b;
    public boolean d;
    public boolean g;

    public void b() {
    }
}
