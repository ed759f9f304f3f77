/*
 * Collects the rename dialog's views into one object. inflate builds the layout without a parent
 * and finds each child by id. Reading enterName and handling clicks on the icons or the
 * renameProfileName row are left to the caller.
 */
package com.example.brirofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quantum.email.gm.office.my.mail.client.sign.in.R;

/**
 * Cancel and clear icons, editable text and rename button of the rename profile layout, under a
 * ConstraintLayout root.
 */
public final class RenameNameProfileLayoutBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final AppCompatImageView clear;

  @NonNull
  public final AppCompatEditText enterName;

  /**
   * renameProfileName is typed LinearLayout, not a button class, so its layout element must be a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout renameProfileName;

  /**
   * cancel and clear share a type, so keep that order.
   */
  public RenameNameProfileLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cancel,
      @NonNull AppCompatImageView clear, @NonNull AppCompatEditText enterName,
      @NonNull LinearLayout renameProfileName) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clear = clear;
    this.enterName = enterName;
    this.renameProfileName = renameProfileName;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenameNameProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are ignored until the view is attached
    // somewhere.
    View root = inflater.inflate(R.layout.rename_name_profile_layout, null, false);
    // cancel and clear are both AppCompatImageView, so the first two ids must stay in this order
    // to land in the right fields.
    return new RenameNameProfileLayoutBinding((ConstraintLayout) root,
        root.findViewById(R.id.cancel), root.findViewById(R.id.clear),
        root.findViewById(R.id.enter_name), root.findViewById(R.id.rename_profile_name));
  }

}
