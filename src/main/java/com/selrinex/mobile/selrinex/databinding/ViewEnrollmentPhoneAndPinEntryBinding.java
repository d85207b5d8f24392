/*
 * Inflates the enrollment layout for entering a phone number and PIN. It exposes each input with
 * its text input layout and label, plus an error text view. Callers go through inflate, which
 * calls inflateInternal with R.layout.view_enrollment_phone_and_pin_entry and either the default
 * or a given binding component. They then read or set the views through the final fields.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.SelrinexEditText;
import com.selrinex.mobile.widget.SelrinexTextInputLayout;
import com.selrinex.mobile.widget.PINEditText;

public abstract class ViewEnrollmentPhoneAndPinEntryBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorText;

  @NonNull
  public final SelrinexEditText phoneInput;

  @NonNull
  public final SelrinexTextInputLayout phoneLayout;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final PINEditText pinInput;

  @NonNull
  public final SelrinexTextInputLayout pinLayout;

  @NonNull
  public final TextView pinLabel;

  /**
   * Two arguments share SelrinexTextInputLayout and three share TextView, so an order mismatch
   * compiles but binds the wrong views.
   */
  protected ViewEnrollmentPhoneAndPinEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PINEditText pinInput, SelrinexTextInputLayout pinLayout,
      SelrinexEditText phoneInput, SelrinexTextInputLayout phoneLayout, TextView phoneLabel,
      TextView pinLabel, TextView errorText) {
    // Each field takes the parameter of the same name, so callers must follow the parameter order:
    // PIN input and layout first, then phone input and layout, then the two labels and the error
    // text.
    super(_bindingComponent, _root, _localFieldCount);
    this.pinInput = pinInput;
    this.pinLayout = pinLayout;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.phoneLabel = phoneLabel;
    this.pinLabel = pinLabel;
    this.errorText = errorText;
  }

  @NonNull
  public static ViewEnrollmentPhoneAndPinEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEnrollmentPhoneAndPinEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Marked deprecated in favour of the three-argument form, and both forms return the same
    // binding type.
    return ViewDataBinding.<ViewEnrollmentPhoneAndPinEntryBinding>inflateInternal(inflater, R.layout.view_enrollment_phone_and_pin_entry, root, attachToRoot, bindingComponent);
  }
}
