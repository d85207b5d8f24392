/*
 * Keeps typed references to a primary and a secondary text view. With no bind or inflate method
 * here, instances come only from a subclass constructor.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class MaterialTextPairBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView primaryText;

  @NonNull
  public final MaterialTextView secondaryText;

  protected MaterialTextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView primaryText, MaterialTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
