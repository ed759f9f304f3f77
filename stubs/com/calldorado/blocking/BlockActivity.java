// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.blocking;

import android.app.Activity;
import android.view.MenuItem;

public class BlockActivity extends Activity {
    public static void x(BlockActivity activity, MenuItem item) {
    }
}
