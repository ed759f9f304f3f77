/*
 * Binds the main screen: a ConstraintLayout root, an ads holder, a BottomNavigationView and a
 * divider. inflate builds the view tree with no parent and passes the looked-up views to the
 * constructor. The constructor assigns each argument to the field of the same name, so the
 * argument order must match.
 */
package com.example.brirofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

public final class ActivityMainBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adsHolderView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final View divider;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adsHolderView, @NonNull BottomNavigationView bottomNavigation,
      @NonNull View divider) {
    this.rootView = rootView;
    this.adsHolderView = adsHolderView;
    this.bottomNavigation = bottomNavigation;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_main, null, false);
    // The three lookups run in constructor order. divider is typed View, so any widget fits that
    // id, while ads_holder_view must be a LinearLayout or a subclass of it.
    return new ActivityMainBinding((ConstraintLayout) root, root.findViewById(R.id.ads_holder_view),
        root.findViewById(R.id.bottom_navigation), root.findViewById(R.id.divider));
  }

}
