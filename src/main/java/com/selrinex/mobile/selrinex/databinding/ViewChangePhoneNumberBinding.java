/*
 * Inflates the change-phone-number form and exposes its PIN field, phone and confirm-phone inputs,
 * phone label and submit button, so a caller can read the entries and handle submission. The short
 * inflate overload uses the default binding component and passes through to the one that calls
 * inflateInternal with R.layout.view_change_phone_number.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.PINEditText;

public abstract class ViewChangePhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final EditText confirmPhoneInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final PINEditText pinInput;

  @NonNull
  public final Button submitButton;

  /**
   * Both EditText arguments share a type. The one after submitButton becomes phoneInput and the
   * last becomes confirmPhoneInput, so swapping them would treat the confirmation as the main
   * number.
   */
  protected ViewChangePhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PINEditText pinInput, Button submitButton, EditText phoneInput, TextView phoneLabel,
      EditText confirmPhoneInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinInput = pinInput;
    this.submitButton = submitButton;
    this.phoneInput = phoneInput;
    this.phoneLabel = phoneLabel;
    this.confirmPhoneInput = confirmPhoneInput;
  }

  @NonNull
  public static ViewChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each call inflates a fresh view tree and returns a new binding, which the caller keeps to
    // reach the views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewChangePhoneNumberBinding>inflateInternal(inflater, R.layout.view_change_phone_number, root, attachToRoot, bindingComponent);
  }
}
