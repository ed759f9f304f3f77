package com.example.brirofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Title text and generate button of the AI mail layout under a ConstraintLayout root.
 */
public final class GenerateAiMailLayoutBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final MaterialButton generateButton;

  /**
   * titleText and generateButton differ in type, so a swap here fails to compile.
   */
  public GenerateAiMailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull MaterialButton generateButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.generateButton = generateButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
