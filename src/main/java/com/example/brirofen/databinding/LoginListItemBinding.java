package com.example.brirofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * One login list row; its root is the MaterialCardView itself, not a layout container.
 */
public final class LoginListItemBinding implements ViewBinding {

  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final MaterialButton secondButton;

  /**
   * firstButton and secondButton share a type, so swapping them compiles but binds each to the
   * other's view.
   */
  public LoginListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull Group group, @NonNull MaterialButton firstButton,
      @NonNull AppCompatTextView titleText, @NonNull MaterialButton secondButton) {
    this.rootView = rootView;
    this.group = group;
    this.firstButton = firstButton;
    this.titleText = titleText;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
