package com.example.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The bottom sheet holds eight MaterialCardViews, six image views and one button. Each numbered
 * field receives the argument in the same position.
 */
public final class FragmentDomainBottomSheetBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView materialCardView;
    @NonNull
    public final AppCompatImageView appCompatImageView;
    @NonNull
    public final MaterialCardView materialCardView2;
    @NonNull
    public final MaterialCardView materialCardView3;
    @NonNull
    public final AppCompatImageView appCompatImageView2;
    @NonNull
    public final MaterialCardView materialCardView4;
    @NonNull
    public final AppCompatImageView appCompatImageView3;
    @NonNull
    public final MaterialCardView materialCardView5;
    @NonNull
    public final MaterialCardView materialCardView6;
    @NonNull
    public final MaterialCardView materialCardView7;
    @NonNull
    public final AppCompatImageView appCompatImageView4;
    @NonNull
    public final MaterialButton materialButton;
    @NonNull
    public final MaterialCardView materialCardView8;
    @NonNull
    public final AppCompatImageView appCompatImageView5;
    @NonNull
    public final AppCompatImageView appCompatImageView6;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Arguments are positional and many share a type. Swapping two card views or two image views
     * compiles silently and wires clicks or images to the wrong view, so keep this order in step
     * with the layout lookups that build it.
     */
    public FragmentDomainBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView materialCardView, @NonNull AppCompatImageView appCompatImageView, @NonNull MaterialCardView materialCardView2, @NonNull MaterialCardView materialCardView3, @NonNull AppCompatImageView appCompatImageView2, @NonNull MaterialCardView materialCardView4, @NonNull AppCompatImageView appCompatImageView3, @NonNull MaterialCardView materialCardView5, @NonNull MaterialCardView materialCardView6, @NonNull MaterialCardView materialCardView7, @NonNull AppCompatImageView appCompatImageView4, @NonNull MaterialButton materialButton, @NonNull MaterialCardView materialCardView8, @NonNull AppCompatImageView appCompatImageView5, @NonNull AppCompatImageView appCompatImageView6) {
        this.rootView = rootView;
        this.materialCardView = materialCardView;
        this.appCompatImageView = appCompatImageView;
        this.materialCardView2 = materialCardView2;
        this.materialCardView3 = materialCardView3;
        this.appCompatImageView2 = appCompatImageView2;
        this.materialCardView4 = materialCardView4;
        this.appCompatImageView3 = appCompatImageView3;
        this.materialCardView5 = materialCardView5;
        this.materialCardView6 = materialCardView6;
        this.materialCardView7 = materialCardView7;
        this.appCompatImageView4 = appCompatImageView4;
        this.materialButton = materialButton;
        this.materialCardView8 = materialCardView8;
        this.appCompatImageView5 = appCompatImageView5;
        this.appCompatImageView6 = appCompatImageView6;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
