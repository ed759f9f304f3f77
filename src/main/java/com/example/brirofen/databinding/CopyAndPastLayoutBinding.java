/*
 * Binding that holds no views and has no factory; getRoot returns null.
 */
package com.example.brirofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CopyAndPastLayoutBinding implements ViewBinding {

  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }

}
