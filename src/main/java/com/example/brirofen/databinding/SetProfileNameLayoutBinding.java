/*
 * Gathers the views of the layout for naming a profile. inflate creates it without a parent,
 * fetches the five child views by id and passes them to the constructor, which keeps them as final
 * fields. Reading text and handling clicks are left to the caller.
 */
package com.example.brirofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quantum.email.gm.office.my.mail.client.sign.in.R;

/**
 * Provider title, cancel and clear icons, editable text and save button of the set-profile-name
 * layout, under a ConstraintLayout root.
 */
public final class SetProfileNameLayoutBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accountName;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final AppCompatImageView clear;

  @NonNull
  public final AppCompatEditText enterName;

  @NonNull
  public final LinearLayout setProfileName;

  /**
   * cancel and clear share the type AppCompatImageView, so only their order tells them apart; the
   * other arguments each have a distinct type.
   */
  public SetProfileNameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountName, @NonNull AppCompatImageView cancel,
      @NonNull AppCompatImageView clear, @NonNull AppCompatEditText enterName,
      @NonNull LinearLayout setProfileName) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.cancel = cancel;
    this.clear = clear;
    this.enterName = enterName;
    this.setProfileName = setProfileName;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetProfileNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params stay unapplied until the view is attached.
    View root = inflater.inflate(R.layout.set_profile_name_layout, null, false);
    // account_name must be an AppCompatTextView and set_profile_name a LinearLayout; a mismatch
    // throws ClassCastException during this call.
    return new SetProfileNameLayoutBinding((ConstraintLayout) root,
        root.findViewById(R.id.account_name), root.findViewById(R.id.cancel),
        root.findViewById(R.id.clear), root.findViewById(R.id.enter_name),
        root.findViewById(R.id.set_profile_name));
  }

}
