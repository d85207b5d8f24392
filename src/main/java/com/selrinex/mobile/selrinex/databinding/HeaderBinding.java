/*
 * Exposes a header layout's ConstraintLayout root and its MaterialButton action button, both final
 * and set once from the views the data binding framework supplies.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
  }
}
