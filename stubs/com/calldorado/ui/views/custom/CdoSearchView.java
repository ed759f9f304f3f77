// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.ui.views.custom;

import android.content.Context;
import android.widget.EditText;

public class CdoSearchView {
    public Context a;
    public EditText d;
}
