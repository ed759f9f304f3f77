// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.ui.aftercall;

import android.app.Activity;

public class CallerIdActivity extends Activity {
}
