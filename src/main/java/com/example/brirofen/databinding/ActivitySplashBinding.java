package com.example.brirofen.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Splash screen views, including a LottieAnimationView and two plain divider views.
 */
public final class ActivitySplashBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final LottieAnimationView splashAnimation;

  /**
   * topDivider and bottomDivider are both plain View, so passing them in swapped order still
   * compiles.
   */
  public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull View topDivider,
      @NonNull View bottomDivider, @NonNull LinearLayoutCompat buttonLayout,
      @NonNull LottieAnimationView splashAnimation) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.buttonLayout = buttonLayout;
    this.splashAnimation = splashAnimation;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
