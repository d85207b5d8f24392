/*
 * Inflates the unauthenticated manage-settings fragment layout, exposing a checkbox and a
 * description text, and carries a SettingToggleViewModel. setViewModel is abstract. getViewModel
 * returns the protected mViewModel field, which stays null until it is assigned. The
 * three-argument inflate supplies DataBindingUtil's default component to the four-argument form.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.settings.viewmodel.SettingToggleViewModel;

public abstract class ManageSettingsUnauthFragmentBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox enabledCheckBox;

  @NonNull
  public final TextView descriptionText;

  @Bindable
  protected SettingToggleViewModel mViewModel;

  protected ManageSettingsUnauthFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox enabledCheckBox, TextView dividerTop, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enabledCheckBox = enabledCheckBox;
    this.descriptionText = descriptionText;
  }

  /**
   * Because this method is abstract, a concrete subclass stores the model. The annotation allows
   * null.
   */
  public abstract void setViewModel(@Nullable SettingToggleViewModel viewModel);

  @Nullable
  public SettingToggleViewModel getViewModel() {
    // Reads the field directly, so it returns null before any model has been assigned.
    return mViewModel;
  }

  @NonNull
  public static ManageSettingsUnauthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageSettingsUnauthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_manage_settings_unauth into root according to attachToRoot and
    // returns the binding typed as this class.
    return ViewDataBinding.<ManageSettingsUnauthFragmentBinding>inflateInternal(inflater, R.layout.fragment_manage_settings_unauth, root, attachToRoot, component);
  }
}
