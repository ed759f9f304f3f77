package com.example.chatgpt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.example.chatgpt.utils.TypeWriterTextView;

/**
 * Holds four AppCompatTextViews, a TypeWriterTextView and other views under a RelativeLayout root.
 * The root and the inner relativeLayout share a type, so their argument positions must not be
 * swapped.
 */
public final class FragmentProcessChatBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView appCompatTextView;
    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;
    @NonNull
    public final AppCompatImageView appCompatImageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final AppCompatTextView appCompatTextView2;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final AppCompatTextView appCompatTextView3;
    @NonNull
    public final AppCompatTextView appCompatTextView4;
    @NonNull
    public final TypeWriterTextView typeWriterTextView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Arguments map to fields in the same order. Mixing up any two of the four AppCompatTextViews
     * still compiles.
     */
    public FragmentProcessChatBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView appCompatTextView, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull AppCompatImageView appCompatImageView, @NonNull LinearLayout linearLayout, @NonNull AppCompatTextView appCompatTextView2, @NonNull RelativeLayout relativeLayout, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4, @NonNull TypeWriterTextView typeWriterTextView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.appCompatTextView = appCompatTextView;
        this.linearLayoutCompat = linearLayoutCompat;
        this.appCompatImageView = appCompatImageView;
        this.linearLayout = linearLayout;
        this.appCompatTextView2 = appCompatTextView2;
        this.relativeLayout = relativeLayout;
        this.appCompatTextView3 = appCompatTextView3;
        this.appCompatTextView4 = appCompatTextView4;
        this.typeWriterTextView = typeWriterTextView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
