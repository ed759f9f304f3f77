/*
 * Holds the root ConstraintLayout and the ad holder of the AI entry layout. There is no inflate or
 * bind method, so AIEntryActivity finds these views itself and passes them to the constructor.
 */
package com.example.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainAiBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat adsHolderView;
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityMainAiBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat adsHolderView) {
        this.rootView = rootView;
        this.adsHolderView = adsHolderView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
