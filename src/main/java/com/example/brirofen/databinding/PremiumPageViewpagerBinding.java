/*
 * Binds one premium pager page: a ConstraintLayout root and its MaterialButton. inflate takes a
 * parent and an attach flag, attaches only on request, and finds the button by the
 * generate_email_button id.
 */
package com.example.brirofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

public final class PremiumPageViewpagerBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton generateEmailButton;

  public PremiumPageViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton generateEmailButton) {
    this.rootView = rootView;
    this.generateEmailButton = generateEmailButton;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumPageViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.premium_page_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The id name generate_email_button is also used in the AI mail layout. findViewById searches
    // only under this root, so the two do not clash.
    return new PremiumPageViewpagerBinding((ConstraintLayout) root,
        root.findViewById(R.id.generate_email_button));
  }

}
