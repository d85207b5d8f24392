/*
 * Binding for the fuel item layout: it exposes the amount and price text views and holds a
 * bindable FuelItem that subclasses store through setFuelItem. The inflate methods create it from
 * view_fuel, the shorter one using the default binding component.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelItem;

public abstract class ViewFuelBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView priceText;

  @Bindable
  protected FuelItem fuelItem;

  /**
   * Both view arguments are TextView, so their order alone decides which becomes amountText and
   * which priceText.
   */
  protected ViewFuelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.priceText = priceText;
  }

  /**
   * The argument may be null, so an implementation must handle a missing item.
   */
  public abstract void setFuelItem(@Nullable FuelItem fuelItem);

  @NonNull
  public static ViewFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFuelBinding>inflateInternal(inflater, R.layout.view_fuel, root, attachToRoot, component);
  }
}
