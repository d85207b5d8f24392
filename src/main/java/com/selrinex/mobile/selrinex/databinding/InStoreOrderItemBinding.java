/*
 * Abstract binding for the in-store order item layout that holds its card and three text views,
 * with static bind helpers that attach a binding to an already inflated view of
 * R.layout.view_in_store_order_item.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.design.widget.calloutview.ListCardView;
import com.selrinex.mobile.selrinex.R;

public abstract class InStoreOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final ListCardView listCardView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView priceView;

  protected InStoreOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListCardView listCardView, TextView titleView, TextView subtitleView, TextView statusView,
      TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listCardView = listCardView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
  }

  @NonNull
  public static InStoreOrderItemBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InStoreOrderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of view_in_store_order_item; the general binding returned is cast
    // to this type.
    return (InStoreOrderItemBinding)bind(component, view, R.layout.view_in_store_order_item);
  }
}
