package com.brirofen.ui.fragment;

import androidx.fragment.app.Fragment;

/** Base of the main screen's fragments (dashboard, more, intro and pager pages). */
public class BaseFragment extends Fragment {
}
