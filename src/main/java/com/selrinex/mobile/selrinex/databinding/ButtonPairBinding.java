/*
 * Base binding for a layout with two buttons, each with a label, inside a ConstraintLayout. The
 * constructor only passes the binding bookkeeping to ViewDataBinding and stores the five views.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPairBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final TextView primaryLabel;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView secondaryLabel;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The views must be passed in the declared order, since each parameter lands in the field of the
   * same position. The three leading arguments go unchanged to ViewDataBinding.
   */
  protected ButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, TextView primaryLabel, MaterialButton secondaryButton,
      TextView secondaryLabel, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.primaryLabel = primaryLabel;
    this.secondaryButton = secondaryButton;
    this.secondaryLabel = secondaryLabel;
    this.container = container;
  }
}
