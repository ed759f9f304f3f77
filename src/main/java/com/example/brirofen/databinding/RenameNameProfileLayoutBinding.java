package com.example.brirofen.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Icon, editable text and container of the rename profile layout, under a ConstraintLayout root.
 */
public final class RenameNameProfileLayoutBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final LinearLayout container;

  /**
   * imageView and iconView share a type; the iconView field takes the third argument, so keep that
   * order.
   */
  public RenameNameProfileLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView,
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
