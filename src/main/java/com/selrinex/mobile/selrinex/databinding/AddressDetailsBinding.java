/*
 * Binds an already inflated address details view, exposing the ListCardView that frames it and the
 * TextView that holds the address.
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

public abstract class AddressDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final ListCardView addressCard;

  protected AddressDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListCardView addressCard, TextView addressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCard = addressCard;
    this.addressText = addressText;
  }

  /**
   * Delegates with the default component so callers need not supply one.
   */
  public static AddressDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from R.layout.view_address_details are valid here; the result is cast to
    // this type before it is returned.
    return (AddressDetailsBinding)bind(component, view, R.layout.view_address_details);
  }
}
