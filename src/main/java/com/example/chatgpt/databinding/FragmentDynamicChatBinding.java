package com.example.chatgpt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The root and the inner relativeLayout are both RelativeLayouts, and there are two LinearLayouts
 * and two image views as well. The constructor takes them by position, so a swap compiles but
 * binds the wrong view.
 */
public final class FragmentDynamicChatBinding implements ViewBinding {
    @NonNull
    public final AppCompatEditText appCompatEditText;
    @NonNull
    public final AppCompatImageView appCompatImageView;
    @NonNull
    public final AppCompatImageView appCompatImageView2;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The root comes first and the inner relativeLayout comes last. Keep that order when changing
     * the arguments.
     */
    public FragmentDynamicChatBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatEditText appCompatEditText, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull RelativeLayout relativeLayout) {
        this.rootView = rootView;
        this.appCompatEditText = appCompatEditText;
        this.appCompatImageView = appCompatImageView;
        this.appCompatImageView2 = appCompatImageView2;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.relativeLayout = relativeLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
