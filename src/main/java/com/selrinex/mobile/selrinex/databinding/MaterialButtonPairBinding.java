/*
 * Groups two MaterialButton references under one binding that has no bindable model. It offers no
 * bind or inflate, so instances come from a concrete subclass.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class MaterialButtonPairBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  /**
   * Both arguments have the same type, so swapping them compiles but changes which button is
   * first.
   */
  protected MaterialButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, MaterialButton secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
}
