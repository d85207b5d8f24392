/*
 * Abstract binding for the change-PIN settings screen, exposing a SettingsChangePinView and a
 * ProgressView. inflate builds it from activity_settings_change_pin with the default component
 * through inflateWithComponent and returns the generated concrete subclass. The constructor drops
 * the content container it is handed, so that view can only be reached through the root.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.settings.view.SettingsChangePinView;
import com.selrinex.mobile.widget.ProgressView;

public abstract class SettingsChangePinBinding extends ViewDataBinding {
  @NonNull
  public final SettingsChangePinView changePinView;

  @NonNull
  public final ProgressView progressView;

  protected SettingsChangePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentContainer, SettingsChangePinView changePinView, ProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePinView = changePinView;
    this.progressView = progressView;
  }

  @NonNull
  public static SettingsChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsChangePinBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root gets no parent and is not attached; the caller must place it, for example
    // as the activity content view.
    return ViewDataBinding.<SettingsChangePinBinding>inflateInternal(inflater, R.layout.activity_settings_change_pin, null, false, component);
  }
}
