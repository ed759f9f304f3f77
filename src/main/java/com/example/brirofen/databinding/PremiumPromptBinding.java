/*
 * Gives typed access to the premium prompt's views. inflate creates the layout without a parent
 * and collects the title and three buttons by id, leaving placement of the root to the caller.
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
 * The premium prompt shown at the free account limit: title, get premium, do it later, cancel.
 */
public final class PremiumPromptBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final MaterialButton doItLater;

  @NonNull
  public final MaterialButton getPremium;

  /**
   * cancel, doItLater and getPremium are all MaterialButton, so any two can be swapped in a call
   * without a compile error. Keep the alphabetical order used here.
   */
  public PremiumPromptBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton cancel,
      @NonNull AppCompatTextView dialogTitle, @NonNull MaterialButton doItLater,
      @NonNull MaterialButton getPremium) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialogTitle = dialogTitle;
    this.doItLater = doItLater;
    this.getPremium = getPremium;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumPromptBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.premium_prompt, null, false);
    // Lookups run in constructor order: cancel, dialog_title, do_it_later, get_premium. A missing
    // id is stored as null.
    return new PremiumPromptBinding((ConstraintLayout) root, root.findViewById(R.id.cancel),
        root.findViewById(R.id.dialog_title), root.findViewById(R.id.do_it_later),
        root.findViewById(R.id.get_premium));
  }

}
