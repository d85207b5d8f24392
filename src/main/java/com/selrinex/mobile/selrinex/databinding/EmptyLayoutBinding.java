/*
 * Binding for a layout that has no referenced views. Its constructor only forwards the component,
 * root and local field count to ViewDataBinding.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding extends ViewDataBinding {

  protected EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
