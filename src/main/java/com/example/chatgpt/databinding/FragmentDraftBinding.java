package com.example.chatgpt.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two AppCompatTextViews and three TextViews (counting textView3) under a RelativeLayout
 * root. Same-typed arguments are positional, so their order in the constructor decides which view
 * each field points to.
 */
public final class FragmentDraftBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView appCompatTextView;
    @NonNull
    public final AppCompatImageView appCompatImageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final AppCompatTextView appCompatTextView2;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final RelativeLayout rootView;

    public FragmentDraftBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView, @NonNull AppCompatTextView appCompatTextView2, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = rootView;
        this.appCompatTextView = appCompatTextView;
        this.appCompatImageView = appCompatImageView;
        this.textView = textView;
        this.appCompatTextView2 = appCompatTextView2;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
