/*
 * Keeps a typed reference to a layout's ConstraintLayout root while forwarding the binding
 * component, root view and local field count to ViewDataBinding. The text and image views it
 * receives are reached through that layout.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintContainerBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  protected ConstraintContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView primaryText, ImageView iconImage,
      TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
