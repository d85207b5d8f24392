/*
 * Keeps final references to a container, a text label and a material button from its layout, so
 * callers can use them directly.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView label;

  @NonNull
  public final MaterialButton button;

  /**
   * The label field refers to the quantityTextButton argument. The button and container arguments
   * go to fields with the same names.
   */
  protected ButtonTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, TextView deleteButton, TextView quantityTextButton,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.button = button;
    this.label = quantityTextButton;
  }
}
