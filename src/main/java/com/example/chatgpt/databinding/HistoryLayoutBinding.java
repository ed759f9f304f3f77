package com.example.chatgpt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The root and the inner constraintLayout are both ConstraintLayouts. The first argument is always
 * the root and the second is the inner layout.
 */
public final class HistoryLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;
    @NonNull
    public final AppCompatTextView appCompatTextView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView appCompatTextView2;
    @NonNull
    public final AppCompatImageView appCompatImageView;
    @NonNull
    public final TextView textView2;

    /**
     * Assigning rootView here is valid even though the field is declared below the constructor.
     * Java only requires every final field to be set once before construction ends.
     */
    public HistoryLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull AppCompatTextView appCompatTextView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout2;
        this.textView = textView;
        this.linearLayoutCompat = linearLayoutCompat;
        this.appCompatTextView = appCompatTextView;
        this.recyclerView = recyclerView;
        this.appCompatTextView2 = appCompatTextView2;
        this.appCompatImageView = appCompatImageView;
        this.textView2 = textView2;
    }
    @NonNull
    public final ConstraintLayout rootView;

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
