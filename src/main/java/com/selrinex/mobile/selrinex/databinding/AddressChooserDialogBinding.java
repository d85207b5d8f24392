/*
 * Holds the views of the address chooser dialog (three address texts, an error text, a header, and
 * confirm and cancel buttons) together with a bindable AddressChooserViewModel; callers inflate it
 * with a LayoutInflater and then hand it a view model through setViewModel, so the layout's
 * expressions have data to read.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressChooserViewModel;

public abstract class AddressChooserDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressLine;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView zipText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final Button cancelButton;

  @Bindable
  protected AddressChooserViewModel mViewModel;

  protected AddressChooserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressLine, TextView cityText, TextView zipText, TextView errorText,
      Button confirmButton, Button cancelButton, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLine = addressLine;
    this.cityText = cityText;
    this.zipText = zipText;
    this.errorText = errorText;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.headerText = headerText;
  }

  /**
   * Abstract here, so a concrete subclass decides how the new model is stored and how the bound
   * views are refreshed.
   */
  public abstract void setViewModel(@Nullable AddressChooserViewModel viewModel);

  @NonNull
  public static AddressChooserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressChooserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the dialog can take the returned root
    // itself; with a null parent, LayoutInflater does not apply the root element's layout params
    // from the XML.
    return ViewDataBinding.<AddressChooserDialogBinding>inflateInternal(inflater, R.layout.dialog_address_chooser, null, false, component);
  }
}
