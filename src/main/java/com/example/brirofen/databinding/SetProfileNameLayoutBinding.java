package com.example.brirofen.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Icon, editable text and container of the set-profile-name layout, under a ConstraintLayout root.
 */
public final class SetProfileNameLayoutBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final LinearLayout container;

  /**
   * ellipse1 and iconView are both AppCompatImageView; the iconView field takes the fourth
   * argument, so order matters.
   */
  public SetProfileNameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatImageView ellipse1,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatEditText editText,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.editText = editText;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
