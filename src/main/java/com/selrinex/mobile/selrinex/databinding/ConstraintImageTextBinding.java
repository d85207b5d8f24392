package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding exposing only the root layout and the label.
 */
public abstract class ConstraintImageTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView labelText;

  /**
   * iconImage is accepted but not stored, so it has no field here.
   */
  protected ConstraintImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconImage, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.labelText = labelText;
  }
}
