/*
 * Base binding for the fingerprint settings screen from activity_settings_fingerprint, exposing
 * the fingerprint switch and toolbar. The dataUsage text view is passed in but gets no field.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.selrinex.mobile.selrinex.R;

public abstract class SettingsFingerprintBinding extends ViewDataBinding {
  @NonNull
  public final Switch fingerprintSwitch;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The leading dataUsage argument shifts the view parameters by one, so the switch is the second
   * view.
   */
  protected SettingsFingerprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dataUsage, Switch fingerprintSwitch, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fingerprintSwitch = fingerprintSwitch;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SettingsFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the binding component so callers only supply an inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back unattached, so the caller adds it to the window or a parent.
    return (SettingsFingerprintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_fingerprint, null, false, component);
  }
}
