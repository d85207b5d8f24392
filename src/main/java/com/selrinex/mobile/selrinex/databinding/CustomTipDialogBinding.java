package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

/**
 * Data binding for R.layout.custom_tip_dialog: the custom tip amount field.
 */
public abstract class CustomTipDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText customTipInput;

  protected CustomTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText customTipInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTipInput = customTipInput;
  }

  @NonNull
  public static CustomTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomTipDialogBinding>inflateInternal(inflater, R.layout.custom_tip_dialog, null, false, component);
  }
}
