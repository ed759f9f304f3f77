// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.ui.views.custom;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/** Base of the app's after-call view; the app hands it over in CalldoradoApplication.j. */
public abstract class CalldoradoCustomView {
    protected static final String TAG = "CalldoradoCustomView";
    protected final Context context;
    private final LinearLayout linearViewGroup;

    public CalldoradoCustomView(Context context) {
        this.context = context;
        linearViewGroup = new LinearLayout(context);
    }

    public Context getCalldoradoContext() {
        return context;
    }

    public LinearLayout getLinearViewGroup() {
        return linearViewGroup;
    }

    public abstract View getRootView();
}
