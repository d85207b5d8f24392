/*
 * Abstract binding for the edit-phone-number screen, keeping the save button, the phone number
 * text field and the progress view. inflate creates it from activity_edit_phone_number through
 * inflateWithComponent with the default component. The toolbar, the app bar and the
 * EnhancedTextInputLayoutView wrapping the input reach the constructor but are not stored, so
 * screen code works with the inner TextInputEditText directly.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

public abstract class EditPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextInputEditText phoneNumberInput;

  @NonNull
  public final ProgressView progressView;

  protected EditPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar, AppBarLayout appBar, MaterialButton saveButton,
      EnhancedTextInputLayoutView phoneNumberLayout, TextInputEditText phoneNumberInput,
      ProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.phoneNumberInput = phoneNumberInput;
    this.progressView = progressView;
  }

  @NonNull
  public static EditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditPhoneNumberBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and left unattached, so the XML root's layout params are
    // not resolved against a parent here; the caller attaches it.
    return ViewDataBinding.<EditPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_edit_phone_number, null, false, component);
  }
}
