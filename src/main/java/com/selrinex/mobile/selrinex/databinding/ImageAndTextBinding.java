/*
 * Wraps a root view with no exposed child views, because both the icon and the label passed in are
 * discarded.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageAndTextBinding extends ViewDataBinding {
  protected ImageAndTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
