/*
 * Binding base with no view fields; it holds only the root and local field count passed to
 * ViewDataBinding.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {

  protected EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
