// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.ad;

import android.content.Context;
import android.view.View;

import com.calldorado.ad.data_models.AdProfileModel;

/** An ad loader for one ad profile. */
public abstract class GDK {
    public final Context k;
    public final AdProfileModel j;

    public GDK(Context context, AdProfileModel profile) {
        k = context;
        j = profile;
    }

    public abstract void a();

    public abstract boolean c();

    public abstract void d(Context context);

    public abstract View j();

    public void f(Object event) {
    }
}
