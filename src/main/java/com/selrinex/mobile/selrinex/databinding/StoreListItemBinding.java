package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

/**
 * Binding for list_item_stores: one store of the create-account store list (StoreListAdapter).
 */
public abstract class StoreListItemBinding extends ViewDataBinding {
  @NonNull
  public final View storeItem;

  @NonNull
  public final TextView storeIndex;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final TextView storeDistance;

  @NonNull
  public final View selectedIndicator;

  protected StoreListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View storeItem, TextView storeIndex, TextView storeName, TextView storeAddress,
      TextView storeDistance, View selectedIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeItem = storeItem;
    this.storeIndex = storeIndex;
    this.storeName = storeName;
    this.storeAddress = storeAddress;
    this.storeDistance = storeDistance;
    this.selectedIndicator = selectedIndicator;
  }

  public static StoreListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreListItemBinding) bind(component, view, R.layout.list_item_stores);
  }
}
