package com.example.brirofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quantum.email.gm.office.my.mail.client.sign.in.R;

/**
 * Toolbar binding that other screen bindings hold as their toolbar field.
 */
public final class ToolbarLayoutBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView titleText;

  public ToolbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Binds an already inflated view; the back button and title must exist, and rootView must be a
   * ConstraintLayout or the cast throws.
   */
  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the last id tried.
    missingId: {
      id = R.id.back_button;
      AppCompatImageView backButton = (AppCompatImageView) ViewBindings.a(id, rootView);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.a(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      return new ToolbarLayoutBinding((ConstraintLayout) rootView, backButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, for example package:id/back_button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
