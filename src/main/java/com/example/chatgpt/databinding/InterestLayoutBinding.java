package com.example.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.chatgpt.utils.MultiSelectChipGroup;

/**
 * Holds two MultiSelectChipGroups of the same type, and their argument order decides which group
 * each field names. Swapping them compiles but reads selections from the wrong group.
 */
public final class InterestLayoutBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView appCompatTextView;
    @NonNull
    public final AppCompatImageView appCompatImageView;
    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;
    @NonNull
    public final MultiSelectChipGroup multiSelectChipGroup;
    @NonNull
    public final MultiSelectChipGroup multiSelectChipGroup2;
    @NonNull
    public final ConstraintLayout rootView;

    public InterestLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageView appCompatImageView, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull MultiSelectChipGroup multiSelectChipGroup, @NonNull MultiSelectChipGroup multiSelectChipGroup2) {
        this.rootView = rootView;
        this.appCompatTextView = appCompatTextView;
        this.appCompatImageView = appCompatImageView;
        this.linearLayoutCompat = linearLayoutCompat;
        this.multiSelectChipGroup = multiSelectChipGroup;
        this.multiSelectChipGroup2 = multiSelectChipGroup2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
