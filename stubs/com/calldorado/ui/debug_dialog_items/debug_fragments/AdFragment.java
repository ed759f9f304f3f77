// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.calldorado.configs.Configs;
import com.calldorado.ui.debug_dialog_items.waterfall.SpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AdFragment extends Fragment {
    public static int u;
    public Configs h;
    public ScrollView i;
    public Object j;
    public final Waterfall k = new Waterfall();
    public SpinnerAdapter n;
    public Spinner o;
    public LinearLayout r;
    public boolean s;

    public Context h() {
        return getContext();
    }

    public static void n(AdFragment fragment, int position) {
    }

    public static class Waterfall {
        public List<Object> a() {
            return new ArrayList<>();
        }
    }
}
