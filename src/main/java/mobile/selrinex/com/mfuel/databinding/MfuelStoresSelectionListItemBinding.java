/*
 * Declares the data-binding surface of a store list row: four view fields plus a bindable
 * StoreItem whose setter is left to the concrete subclass. Each convenience inflate or bind
 * overload forwards to its deprecated counterpart with the default binding component. That
 * counterpart in turn asks ViewDataBinding to inflate or bind this row layout. Reads of the item
 * go through getItem, which returns whatever was last set, possibly null.
 */
package mobile.selrinex.com.mfuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.mfuel.R;
import mobile.selrinex.com.mfuel.fragments.stores.items.StoreItem;

public abstract class MfuelStoresSelectionListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView storeAddressLineTwo;

  @NonNull
  public final ConstraintLayout storeCell;

  @NonNull
  public final TextView tvStoreAddressLineOne;

  @NonNull
  public final TextView tvStoreTitle;

  @Bindable
  protected StoreItem mItem;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks for this layout.
   */
  protected MfuelStoresSelectionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView storeAddressLineTwo, ConstraintLayout storeCell,
      TextView tvStoreAddressLineOne, TextView tvStoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeAddressLineTwo = storeAddressLineTwo;
    this.storeCell = storeCell;
    this.tvStoreAddressLineOne = tvStoreAddressLineOne;
    this.tvStoreTitle = tvStoreTitle;
  }

  public abstract void setItem(@Nullable StoreItem item);

  @Nullable
  public StoreItem getItem() {
    return mItem;
  }

  @NonNull
  public static MfuelStoresSelectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MfuelStoresSelectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MfuelStoresSelectionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MfuelStoresSelectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<MfuelStoresSelectionListItemBinding>inflateInternal(inflater, R.layout.mfuel_stores_selection_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MfuelStoresSelectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MfuelStoresSelectionListItemBinding>inflateInternal(inflater, R.layout.mfuel_stores_selection_list_item, null, false, component);
  }

  @Deprecated
  public static MfuelStoresSelectionListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind resolves a binding for view against this layout id, and the
    // cast assumes that binding is of this type.
    return (MfuelStoresSelectionListItemBinding)bind(component, view, R.layout.mfuel_stores_selection_list_item);
  }
}
