package com.example.chatgpt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds an image view, a LinearLayout and a TextView under a RelativeLayout root. Fields are set
 * once here and never reassigned.
 */
public final class FragmentStaticChatBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView appCompatImageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final RelativeLayout rootView;

    public FragmentStaticChatBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView appCompatImageView, @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = rootView;
        this.appCompatImageView = appCompatImageView;
        this.linearLayout = linearLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
