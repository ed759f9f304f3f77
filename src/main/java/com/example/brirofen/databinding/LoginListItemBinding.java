/*
 * Binds one account row: a MaterialCardView root with a profile name text, rename and logout
 * buttons and a constraint Group. inflate accepts a parent and an attach flag, so a row can take
 * the parent's layout params without being added to it.
 */
package com.example.brirofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

public final class LoginListItemBinding implements ViewBinding {

  @NonNull
  public final MaterialCardView rootView;

  /**
   * A constraint Group toggles the visibility of the views it references all at once; the layout
   * decides which views those are.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final MaterialButton logout;

  @NonNull
  public final AppCompatTextView profileName;

  @NonNull
  public final MaterialButton rename;

  /**
   * logout and rename share a type, so swapping them compiles but binds each to the
   * other's view.
   */
  public LoginListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull Group group, @NonNull MaterialButton logout,
      @NonNull AppCompatTextView profileName, @NonNull MaterialButton rename) {
    this.rootView = rootView;
    this.group = group;
    this.logout = logout;
    this.profileName = profileName;
    this.rename = rename;
  }

  @Override
  @NonNull
  public final MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Here the root cast is to MaterialCardView, so the layout's top element must be that card.
    // The four child lookups follow constructor order.
    return new LoginListItemBinding((MaterialCardView) root, root.findViewById(R.id.group),
        root.findViewById(R.id.logout), root.findViewById(R.id.profile_name),
        root.findViewById(R.id.rename));
  }

}
