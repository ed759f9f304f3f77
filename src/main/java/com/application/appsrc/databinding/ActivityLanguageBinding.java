/*
 * Holds the views of the language-picker layout so an activity can reach them without its own
 * lookups. inflate builds the tree once, finds each child by id and passes them all to the private
 * constructor. getRoot returns the outer LinearLayout for setContentView.
 */
package com.application.appsrc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

/** Views of activity_language. */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final LinearLayout addHolder;
  @NonNull public final RecyclerView languageRecyclerView;
  @NonNull public final MaterialButton selectLanguage;
  @NonNull public final Toolbar toolbar;

  private ActivityLanguageBinding(LinearLayout rootView, LinearLayout addHolder,
      RecyclerView languageRecyclerView, MaterialButton selectLanguage, Toolbar toolbar) {
    this.rootView = rootView;
    this.addHolder = addHolder;
    this.languageRecyclerView = languageRecyclerView;
    this.selectLanguage = selectLanguage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's own layout params from the XML are not applied until
    // the activity installs the view as its content.
    View root = inflater.inflate(R.layout.activity_language, null, false);
    // The root is cast to LinearLayout, so the layout's outermost element must be one, or this
    // throws ClassCastException.
    return new ActivityLanguageBinding((LinearLayout) root, root.findViewById(R.id.add_holder),
        root.findViewById(R.id.language_recycler_view), root.findViewById(R.id.select_language),
        root.findViewById(R.id.toolbar));
  }
}
