/*
 * Wraps the logout dialog's views in one object. inflate builds them with no parent, which leaves
 * placement of the root to the caller, and the constructor receives the title text and both
 * buttons by id.
 */
package com.example.brirofen.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

/**
 * The logout dialog: its title and the cancel and logout buttons.
 */
public final class LogoutProfileLayoutBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final MaterialButton logout;

  /**
   * cancel and logout are both MaterialButton, with dialogTitle between them, so their argument
   * slots must not be confused.
   */
  public LogoutProfileLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancel, @NonNull AppCompatTextView dialogTitle,
      @NonNull MaterialButton logout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialogTitle = dialogTitle;
    this.logout = logout;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, layout params declared on the XML root are dropped
    // until the view is attached elsewhere.
    View root = inflater.inflate(R.layout.logout_profile_layout, null, false);
    return new LogoutProfileLayoutBinding((ConstraintLayout) root, root.findViewById(R.id.cancel),
        root.findViewById(R.id.dialog_title), root.findViewById(R.id.logout));
  }

}
