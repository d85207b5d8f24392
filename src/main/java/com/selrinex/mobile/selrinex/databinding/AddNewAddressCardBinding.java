/*
 * Wraps an already inflated add-new-address list item and gives typed access to its
 * MaterialCardView, so callers attach to an existing view rather than inflating a new one.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrinex.mobile.selrinex.R;

public abstract class AddNewAddressCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  protected AddNewAddressCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  /**
   * Passes the process-wide default component from DataBindingUtil, which stays null unless one
   * was registered with setDefaultComponent.
   */
  public static AddNewAddressCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddNewAddressCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.list_item_add_new_address; the cast relies on the binding
    // built for that layout id.
    return (AddNewAddressCardBinding)bind(component, view, R.layout.list_item_add_new_address);
  }
}
