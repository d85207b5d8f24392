/*
 * Abstract holder for a progress indicator layout: subclasses pass in the indicator, a divider
 * view and the root ConstraintLayout, which the constructor stores as final fields, with the
 * rootLayout argument saved as progressIndicatorView.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.design.widget.checkoutprogressstepperview.ProgressIndicatorView;

public abstract class ProgressIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final ProgressIndicatorView progressIndicator;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout progressIndicatorView;

  protected ProgressIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressIndicatorView progressIndicator, View dividerView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressIndicator = progressIndicator;
    this.dividerView = dividerView;
    this.progressIndicatorView = rootLayout;
  }
}
