package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for R.layout.tip_suggestion_button_item: one tip suggestion button of the tip step,
 * its frame and its label.
 */
public abstract class TipItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView labelText;

  protected TipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.labelText = labelText;
  }
}
