/*
 * Inflates the AI generation intro layout and keeps only its ConstraintLayout root. The
 * two-argument inflate forwards with attach set to false. The three-argument inflate inflates
 * detached, adds the root to the parent on request, and looks up three child views only to confirm
 * they exist before building the binding.
 */
package com.example.brirofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quantum.email.gm.office.my.mail.client.sign.in.R;

public final class AiGenerateIntroBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  public AiGenerateIntroBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates ai_generate_intro without attaching it to parent.
   */
  @NonNull
  public static AiGenerateIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  /**
   * Inflates ai_generate_intro, attached to parent only when asked, then requires the icon,
   * sub_title and title views to exist.
   */
  @NonNull
  public static AiGenerateIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params from it;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.ai_generate_intro, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    int id;
    // id always holds the id of the lookup in progress, so a break leaves the failing id for the
    // error message below.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      return new AiGenerateIntroBinding((ConstraintLayout) root);
    }
    // For example, if sub_title is absent, id still equals R.id.sub_title, and getResourceName
    // yields a name of the form package:id/sub_title for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
