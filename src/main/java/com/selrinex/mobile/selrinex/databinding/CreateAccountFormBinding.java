/*
 * Inflates the create-account entry form layout and exposes its inputs, input layouts and text
 * views as fields. Both inflate overloads end in ViewDataBinding.inflateInternal with the layout
 * view_enrollment_create_account_entry_form. The shorter overload only adds the default binding
 * component. The constructor maps its parameters onto fields, and several fields have names that
 * differ from the parameter that fills them.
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

public abstract class CreateAccountFormBinding extends ViewDataBinding {
  @NonNull
  public final SelrinexTextInputLayout emailLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final SelrinexEditText firstNameInput;

  @NonNull
  public final SelrinexEditText lastNameInput;

  @NonNull
  public final SelrinexEditText phoneInput;

  @NonNull
  public final SelrinexTextInputLayout passwordLayout;

  @NonNull
  public final SelrinexEditText confirmPasswordInput;

  @NonNull
  public final SelrinexTextInputLayout addressLayout;

  @NonNull
  public final SelrinexTextInputLayout cityLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView footnoteText;

  /**
   * The mapping depends on parameter position: confirmPasswordInput gets passwordInputConfirm,
   * addressLayout gets zipCodeLayout, cityLayout gets phoneLayout, errorText gets emptyText,
   * hintText gets instructionText and footnoteText gets footerText. Reordering the parameters
   * would silently move views into different fields.
   */
  protected CreateAccountFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelrinexTextInputLayout emailLayout, TextView titleText, TextView subtitleText,
      SelrinexEditText firstNameInput, SelrinexEditText lastNameInput, SelrinexEditText phoneInput,
      SelrinexTextInputLayout passwordLayout, SelrinexEditText passwordInputConfirm,
      SelrinexTextInputLayout zipCodeLayout, SelrinexTextInputLayout phoneLayout, TextView emptyText,
      TextView instructionText, TextView labelText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailLayout = emailLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.phoneInput = phoneInput;
    this.passwordLayout = passwordLayout;
    this.confirmPasswordInput = passwordInputConfirm;
    // addressLayout holds the view passed as zipCodeLayout.
    this.addressLayout = zipCodeLayout;
    // cityLayout holds the view passed as phoneLayout.
    this.cityLayout = phoneLayout;
    this.errorText = emptyText;
    this.hintText = instructionText;
    this.labelText = labelText;
    this.footnoteText = footerText;
  }

  @NonNull
  public static CreateAccountFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null when no default component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateAccountFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a non-null root with attachToRoot false only supplies layout params,
    // and attachToRoot true adds the inflated view to root.
    return ViewDataBinding.<CreateAccountFormBinding>inflateInternal(inflater, R.layout.view_enrollment_create_account_entry_form, root, attachToRoot, component);
  }
}
