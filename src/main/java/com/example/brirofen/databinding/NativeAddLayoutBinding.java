/*
 * Binds the native ad layout so callers can reach nativeAdsContainer. inflate follows the parent
 * and attach-flag pattern and looks up the single child container by id.
 */
package com.example.brirofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quantum.email.gm.office.my.mail.client.sign.in.R;

/**
 * Root is a LinearLayoutCompat holding one LinearLayout, nativeAdsContainer; both are fixed at
 * construction.
 */
public final class NativeAddLayoutBinding implements ViewBinding {

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout nativeAdsContainer;

  public NativeAddLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout nativeAdsContainer) {
    this.rootView = rootView;
    this.nativeAdsContainer = nativeAdsContainer;
  }

  @Override
  @NonNull
  public final LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.native_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root must inflate as a LinearLayoutCompat and native_ads_container as a LinearLayout, or
    // the casts throw ClassCastException.
    return new NativeAddLayoutBinding((LinearLayoutCompat) root,
        root.findViewById(R.id.native_ads_container));
  }

}
