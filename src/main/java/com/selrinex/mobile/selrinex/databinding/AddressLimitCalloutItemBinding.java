/*
 * Wraps a view that was already inflated from the list_item_address_limit_callout layout. The
 * one-argument bind passes DataBindingUtil's default component to the two-argument form, which
 * returns the result typed as this binding.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.design.widget.calloutview.CalloutView;
import com.selrinex.mobile.selrinex.R;

public abstract class AddressLimitCalloutItemBinding extends ViewDataBinding {
  protected AddressLimitCalloutItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalloutView addressLimitCallout) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static AddressLimitCalloutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressLimitCalloutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build, so the cast to this type depends
    // on the view having come from this layout.
    return (AddressLimitCalloutItemBinding)bind(component, view, R.layout.list_item_address_limit_callout);
  }
}
