/*
 * Holds the SwitchMaterial toggle and its label text for one row. The constructor takes a third
 * plain View between them by position, and that view has no field.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchRowBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial toggleSwitch;

  @NonNull
  public final TextView labelText;

  protected SwitchRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial toggleSwitch, View view, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleSwitch = toggleSwitch;
    this.labelText = labelText;
  }
}
