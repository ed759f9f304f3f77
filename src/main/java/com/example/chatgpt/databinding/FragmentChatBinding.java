package com.example.chatgpt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the chat screen's input field, an image view, a LinearLayout and the message list under a
 * RelativeLayout root. References are fixed once the constructor has run.
 */
public final class FragmentChatBinding implements ViewBinding {
    @NonNull
    public final AppCompatEditText appCompatEditText;
    @NonNull
    public final AppCompatImageView appCompatImageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rootView;

    public FragmentChatBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatEditText appCompatEditText, @NonNull AppCompatImageView appCompatImageView, @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.appCompatEditText = appCompatEditText;
        this.appCompatImageView = appCompatImageView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
