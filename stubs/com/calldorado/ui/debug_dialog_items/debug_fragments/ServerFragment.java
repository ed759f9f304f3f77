// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class ServerFragment extends Fragment {
    public Context a;
}
