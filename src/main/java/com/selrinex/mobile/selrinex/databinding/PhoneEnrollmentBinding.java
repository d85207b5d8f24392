/*
 * Exposes typed fields for a toolbar, the phone and code input layouts with their edit texts,
 * marketing and terms checkboxes, an error text, a submit button and a progress view, all set in
 * the constructor. Inflation always targets R.layout.activity_phone_enrollment with no parent and
 * attachToRoot false. This suits handing the root to an activity as its content view. The
 * one-argument inflate picks DataBindingUtil's default component and passes it to the deprecated
 * two-argument form.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

/**
 * Binding for activity_phone_enrollment: the phone and PIN step of creating an account.
 */
public abstract class PhoneEnrollmentBinding extends ViewDataBinding {

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final EnhancedTextInputLayoutView phoneLayout;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final EnhancedTextInputLayoutView codeLayout;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final MaterialCheckBox marketingCheckBox;

  @NonNull
  public final MaterialCheckBox termsCheckBox;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ProgressView progressView;

  protected PhoneEnrollmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar, EnhancedTextInputLayoutView phoneLayout, TextInputEditText phoneInput,
      EnhancedTextInputLayoutView codeLayout, TextInputEditText codeInput,
      MaterialCheckBox marketingCheckBox, MaterialCheckBox termsCheckBox, TextView errorText,
      Button submitButton, ProgressView progressView) {
    // Each view parameter is stored in the field of the same name. ViewDataBinding keeps the root
    // view and sizes its observed-field table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.phoneLayout = phoneLayout;
    this.phoneInput = phoneInput;
    this.codeLayout = codeLayout;
    this.codeInput = codeInput;
    this.marketingCheckBox = marketingCheckBox;
    this.termsCheckBox = termsCheckBox;
    this.errorText = errorText;
    this.submitButton = submitButton;
    this.progressView = progressView;
  }

  @NonNull
  public static PhoneEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was last set with DataBindingUtil.setDefaultComponent, or
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view's layout_ attributes have no container to be resolved
    // against. The returned root is unattached until the caller places it.
    return ViewDataBinding.<PhoneEnrollmentBinding>inflateInternal(inflater, R.layout.activity_phone_enrollment, null, false, component);
  }
}
