/*
 * Wraps the customer check-in confirmation fragment layout. The static inflate methods build it
 * from R.layout.fragment_customer_check_in_confirm. The protected constructor keeps the confirm
 * and cancel buttons and two text views as public final fields. The three-argument inflate fills
 * in the default binding component and calls the four-argument one.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.selrinex.mobile.selrinex.R;

public abstract class CustomerCheckInConfirmBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView detailText;

  protected CustomerCheckInConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton confirmButton, MaterialButton cancelButton,
      ImageView customerCheckInIcon, TextView timeDateText, TextView titleText,
      TextView storeAddressText, TextView detailText, TextView expiresInText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    // titleText points at the view passed as timeDateText, so text written through titleText lands
    // in that view. The titleText argument itself is not kept.
    this.titleText = timeDateText;
    this.detailText = detailText;
  }

  @NonNull
  public static CustomerCheckInConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomerCheckInConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument tells inflateInternal which binding type to return. root and attachToRoot
    // follow LayoutInflater rules: false with a non-null root applies only root's layout
    // parameters.
    return ViewDataBinding.<CustomerCheckInConfirmBinding>inflateInternal(inflater, R.layout.fragment_customer_check_in_confirm, root, attachToRoot, component);
  }
}
