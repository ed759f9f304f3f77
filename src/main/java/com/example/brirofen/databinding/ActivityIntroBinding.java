package com.example.brirofen.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * References to the intro screen's views; every field is final and set once in the constructor.
 */
public final class ActivityIntroBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayoutCompat topBarLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * topBarLayout and bottomLayout are both LinearLayoutCompat, so swapping those arguments
   * compiles but binds each to the other's view.
   */
  public ActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull LinearLayoutCompat topBarLayout,
      @NonNull View divider, @NonNull LinearLayoutCompat bottomLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.topBarLayout = topBarLayout;
    this.divider = divider;
    this.bottomLayout = bottomLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
