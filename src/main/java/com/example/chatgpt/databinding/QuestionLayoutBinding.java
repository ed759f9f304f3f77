/*
 * Holds final, non-null references to the views of one layout, set once by the constructor, so
 * callers reach each view through a field instead of searching the view hierarchy. Nothing here
 * inflates, looks up or checks the views. The code that builds the binding supplies all seven, and
 * since every field is final, the same views stay attached to the binding for its whole life.
 */
package com.example.chatgpt.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class QuestionLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emailGenerateBtn;

  @NonNull
  public final RecyclerView foryouRecyclerView;

  @NonNull
  public final FrameLayout llEmailGenerateBtnContainer;

  @NonNull
  public final AppCompatTextView noDataFound;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  public QuestionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emailGenerateBtn, @NonNull RecyclerView foryouRecyclerView,
      @NonNull FrameLayout llEmailGenerateBtnContainer, @NonNull AppCompatTextView noDataFound,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emailGenerateBtn = emailGenerateBtn;
    this.foryouRecyclerView = foryouRecyclerView;
    this.llEmailGenerateBtnContainer = llEmailGenerateBtnContainer;
    this.noDataFound = noDataFound;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
  }

  /**
   * Satisfies ViewBinding by returning the ConstraintLayout stored as rootView, the view callers
   * place on screen to show the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
