/*
 * Binds the AI mail generation layout: a ConstraintLayout root holding a text view and a
 * MaterialButton. inflate builds the tree with an optional parent, attaches it only if asked, and
 * fetches both children by id for the constructor.
 */
package com.example.brirofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

public final class GenerateAiMailLayoutBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView generateEmail;

  @NonNull
  public final MaterialButton generateEmailButton;

  /**
   * generateEmail and generateEmailButton differ in type, so a swap here fails to compile.
   */
  public GenerateAiMailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView generateEmail, @NonNull MaterialButton generateEmailButton) {
    this.rootView = rootView;
    this.generateEmail = generateEmail;
    this.generateEmailButton = generateEmailButton;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenerateAiMailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout params here; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.generate_ai_mail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // generate_email must be an AppCompatTextView and generate_email_button a MaterialButton, or
    // the inferred casts throw ClassCastException.
    return new GenerateAiMailLayoutBinding((ConstraintLayout) root,
        root.findViewById(R.id.generate_email),
        root.findViewById(R.id.generate_email_button));
  }

}
