/*
 * Implements ViewBinding with no fields or factory methods; getRoot returns null rather than a
 * view.
 */
package com.example.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CatItemBinding implements ViewBinding {

    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
