package com.example.brirofen.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the login confirmation screen, with the toolbar held as a nested binding rather than
 * raw views.
 */
public final class ActivityLoginConfirmationBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final LinearLayoutCompat footerLayout;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final LinearLayoutCompat listLayout;

  @NonNull
  public final Group progressGroup;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The back button and title are reached through toolbar, not through fields of this class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Three LinearLayoutCompat and two Group parameters share types, so argument order alone keeps
   * them apart; a swap still compiles.
   */
  public ActivityLoginConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout headerLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayoutCompat buttonLayout,
      @NonNull LinearLayoutCompat footerLayout, @NonNull Group emptyGroup,
      @NonNull LinearLayoutCompat listLayout, @NonNull Group progressGroup,
      @NonNull AppCompatTextView titleText, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.buttonLayout = buttonLayout;
    this.footerLayout = footerLayout;
    this.emptyGroup = emptyGroup;
    this.listLayout = listLayout;
    this.progressGroup = progressGroup;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
