/*
 * Declares the abstract binding base for a settings layout with a title, a checkbox, a custom edit
 * text and a footer, each exposed as a final field set through the protected constructor. Both
 * inflate overloads end in ViewDataBinding.inflateInternal with the
 * view_settings_change_mperks_card layout. The shorter overload supplies DataBindingUtil's default
 * component, and the concrete class returned is the one data binding generates for that layout.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.MPerksCardEditText;

public abstract class ViewSettingsChangeMperksCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final MPerksCardEditText mperksCardInput;

  @NonNull
  public final TextView footerText;

  protected ViewSettingsChangeMperksCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, MaterialCheckBox checkBox,
      MPerksCardEditText mperksCardInput, TextView footerText) {
    // _localFieldCount tells the superclass how many observable local fields the concrete binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.checkBox = checkBox;
    this.mperksCardInput = mperksCardInput;
    this.footerText = footerText;
  }

  @NonNull
  public static ViewSettingsChangeMperksCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSettingsChangeMperksCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSettingsChangeMperksCardBinding>inflateInternal(inflater, R.layout.view_settings_change_mperks_card, root, attachToRoot, component);
  }
}
