/*
 * Inflates the email clients intro layout and wraps its ConstraintLayout root without any child
 * lookups, so changes to views below the root never affect this class.
 */
package com.example.brirofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quantum.email.gm.office.my.mail.client.sign.in.R;

/**
 * Declares no view fields; the root is its only view.
 */
public final class EmailClientsIntroBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  public EmailClientsIntroBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailClientsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when the view is not attached; if attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.email_clients_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new EmailClientsIntroBinding((ConstraintLayout) root);
  }

}
