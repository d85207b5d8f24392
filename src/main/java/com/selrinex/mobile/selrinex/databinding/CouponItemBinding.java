/*
 * Holds typed references to a coupon row's check box and its title and detail text views, plus a
 * bindable CategoryItemViewModel. The model reaches the row through setViewModel, which a concrete
 * subclass implements.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.coupons.viewmodel.CategoryItemViewModel;

public abstract class CouponItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView detailText;

  @Bindable
  protected CategoryItemViewModel viewModel;

  protected CouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView titleText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.titleText = titleText;
    this.detailText = detailText;
  }

  /**
   * The signature accepts null, and what the row shows then is up to the implementing subclass.
   */
  public abstract void setViewModel(@Nullable CategoryItemViewModel viewModel);
}
