// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.ui.debug_dialog_items.waterfall;

import android.widget.BaseAdapter;

public abstract class SpinnerAdapter extends BaseAdapter {
    public void i(Object profiles) {
    }

    public interface OnDeleteClickListener {
        void c(int position);
    }
}
