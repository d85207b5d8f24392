/*
 * Abstract binding base that holds a ConstraintLayout and a TextView handed in by a subclass
 * constructor.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView labelText;

  /**
   * Forwards the binding component, root view and observed-field count to ViewDataBinding, then
   * stores the two views.
   */
  protected ConstraintTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.labelText = labelText;
  }
}
