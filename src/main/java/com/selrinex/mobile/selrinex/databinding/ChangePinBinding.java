/*
 * Holds the change-PIN layout's PINEditText, title and hint texts, and submit and cancel buttons,
 * and can be inflated straight into a parent container because its factory takes a root and an
 * attach flag.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.PINEditText;

public abstract class ChangePinBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final PINEditText pinInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button submitButton;

  protected ChangePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button submitButton, PINEditText pinInput, TextView titleText,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.pinInput = pinInput;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  @NonNull
  public static ChangePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged. If root is null, the attach flag has no effect and
    // the XML layout params of the layout's root element are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_change_pin. The component is passed to inflateInternal so that
    // binding adapters relying on a component can reach it.
    return ViewDataBinding.<ChangePinBinding>inflateInternal(inflater, R.layout.view_change_pin, root, attachToRoot, component);
  }
}
