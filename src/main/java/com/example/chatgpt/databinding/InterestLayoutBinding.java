/*
 * Binds an already inflated interest layout. bind takes its root, finds a text view, a back icon,
 * a loader and two MultiSelectChipGroups by ID, and returns the binding; getRoot gives the same
 * root back.
 */
package com.example.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.chatgpt.utils.MultiSelectChipGroup;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

public final class InterestLayoutBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView interestBtn;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final LinearLayoutCompat loader;
    /**
     * The two MultiSelectChipGroup fields share a type and are the fourth and fifth arguments, so
     * only their ID order in bind keeps them apart.
     */
    @NonNull
    public final MultiSelectChipGroup multiSelectChipGroup;
    @NonNull
    public final MultiSelectChipGroup multiSelectChipGroupother;
    @NonNull
    public final ConstraintLayout rootView;

    public InterestLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView interestBtn, @NonNull AppCompatImageView ivBack, @NonNull LinearLayoutCompat loader, @NonNull MultiSelectChipGroup multiSelectChipGroup, @NonNull MultiSelectChipGroup multiSelectChipGroupother) {
        this.rootView = rootView;
        this.interestBtn = interestBtn;
        this.ivBack = ivBack;
        this.loader = loader;
        this.multiSelectChipGroup = multiSelectChipGroup;
        this.multiSelectChipGroupother = multiSelectChipGroupother;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static InterestLayoutBinding bind(@NonNull View root) {
        return new InterestLayoutBinding((ConstraintLayout) root, root.findViewById(R.id.interest_btn), root.findViewById(R.id.iv_back), root.findViewById(R.id.loader), root.findViewById(R.id.multiSelectChipGroup), root.findViewById(R.id.multiSelectChipGroupother));
    }
}
