/*
 * Exposes a single MaterialTextView from its layout. It is passed in as label, stored as text and
 * set once at construction.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class PageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView text;

  protected PageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = label;
  }
}
