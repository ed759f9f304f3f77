/*
 * Binds the splash screen: a ConstraintLayout root with an ads container, two divider views, a
 * start action row and a Lottie loader animation. inflate creates the tree without a parent and
 * passes each view, found by id, to the constructor.
 */
package com.example.brirofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

public final class ActivitySplashBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adsContainer;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayoutCompat letsStart;

  @NonNull
  public final LottieAnimationView loader;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adsContainer, @NonNull View topDivider,
      @NonNull View bottomDivider, @NonNull LinearLayoutCompat letsStart,
      @NonNull LottieAnimationView loader) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.letsStart = letsStart;
    this.loader = loader;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_splash, null, false);
    // Field names differ from layout ids here: divider_one fills topDivider and divider_two fills
    // bottomDivider, so their position in this argument list decides which is which. Both are
    // typed View, so swapping them would still compile.
    return new ActivitySplashBinding((ConstraintLayout) root, root.findViewById(R.id.ads_container),
        root.findViewById(R.id.divider_one), root.findViewById(R.id.divider_two),
        root.findViewById(R.id.lets_start), root.findViewById(R.id.loader));
  }

}
