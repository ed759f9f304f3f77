/*
 * Holds the two views of one row in the language list, a name label and a radio button, for a list
 * adapter to fill. inflate builds the row with the parent's layout params and attaches it only if
 * asked. getRoot returns the row's LinearLayout for the view holder.
 */
package com.application.appsrc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quantum.email.gm.office.my.mail.client.sign.in.R;

/** Views of language_item_layout. */
public final class LanguageItemLayoutBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView countyName;
  @NonNull public final RadioButton isLanguageSelected;

  private LanguageItemLayoutBinding(LinearLayout rootView, TextView countyName,
      RadioButton isLanguageSelected) {
    this.rootView = rootView;
    this.countyName = countyName;
    this.isLanguageSelected = isLanguageSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the returned root the row itself; inflate
    // with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.language_item_layout, parent, false);
    if (attachToParent) parent.addView(root);
    return new LanguageItemLayoutBinding((LinearLayout) root, root.findViewById(R.id.county_name),
        root.findViewById(R.id.is_language_selected));
  }
}
