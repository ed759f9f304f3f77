/*
 * Holds typed references to the intro screen's views: a ConstraintLayout root, an ads holder, two
 * action rows, a divider, and a TabLayout with a ViewPager2. The class only stores what its
 * constructor receives, so whoever builds it must pass views taken from the same inflated layout.
 * getRoot then hands back that root, as the ViewBinding contract requires.
 */
package com.example.brirofen.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class ActivityIntroBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adsHolderView;

  @NonNull
  public final LinearLayoutCompat checkMail;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat generateAiMail;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * checkMail and generateAiMail are both LinearLayoutCompat, so swapping those arguments
   * compiles but binds each to the other's view.
   */
  public ActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adsHolderView, @NonNull LinearLayoutCompat checkMail,
      @NonNull View divider, @NonNull LinearLayoutCompat generateAiMail,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adsHolderView = adsHolderView;
    this.checkMail = checkMail;
    this.divider = divider;
    this.generateAiMail = generateAiMail;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Returns the stored root unchanged; every field is final and set in the constructor, so
   * repeated calls give the same view.
   */
  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

}
