/*
 * Inflates the combined orders and receipts layout and exposes its close ImageButton and screen
 * title text; callers choose whether to attach it to a parent and then work through the two public
 * fields.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.selrinex.R;

public abstract class OrdersReceiptsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialTextView screenTitleText;

  protected OrdersReceiptsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, LinearLayout scrollView, LinearLayout footer,
      MaterialTextView screenTitleText, MaterialTextView screenSubtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.screenTitleText = screenTitleText;
  }

  @NonNull
  public static OrdersReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. If root is null, attachToRoot has no effect and the root
    // element's XML layout params are dropped.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrdersReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_orders_and_receipts_combined_experience into root when requested, and
    // returns the binding typed by the explicit type argument.
    return ViewDataBinding.<OrdersReceiptsBinding>inflateInternal(inflater, R.layout.view_orders_and_receipts_combined_experience, root, attachToRoot, component);
  }
}
