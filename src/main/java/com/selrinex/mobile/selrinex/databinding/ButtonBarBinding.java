/*
 * Keeps typed references to the left and right buttons and the divider view of a button-bar
 * layout. The constructor hands the root view and tracked-field count to ViewDataBinding and
 * stores each view once in a final field.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
  @NonNull
  public final Button leftButton;

  @NonNull
  public final View divider;

  @NonNull
  public final Button rightButton;

  protected ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button leftButton, View divider, Button rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.divider = divider;
    this.rightButton = rightButton;
  }
}
