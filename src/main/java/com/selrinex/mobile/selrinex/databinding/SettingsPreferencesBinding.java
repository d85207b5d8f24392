/*
 * Inflates the settings preferences activity layout, along with a bindable
 * SettingsPreferencesItem. It exposes the header, scroll view, five checkbox and label pairs,
 * footer, version text and progress view. Inflation always uses
 * R.layout.activity_settings_preferences with no parent and attachToRoot false. The one-argument
 * inflate passes DataBindingUtil's default component to the deprecated two-argument form. The item
 * is attached afterwards with setPreferencesItem.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.settings.viewmodel.SettingsPreferencesItem;
import com.selrinex.mobile.widget.ProgressView;

public abstract class SettingsPreferencesBinding extends ViewDataBinding {

  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialCheckBox option1CheckBox;

  @NonNull
  public final TextView option1Label;

  @NonNull
  public final MaterialCheckBox option2CheckBox;

  @NonNull
  public final TextView option2Label;

  @NonNull
  public final MaterialCheckBox option3CheckBox;

  @NonNull
  public final TextView option3Label;

  @NonNull
  public final MaterialCheckBox option4CheckBox;

  @NonNull
  public final TextView option4Label;

  @NonNull
  public final MaterialCheckBox option5CheckBox;

  @NonNull
  public final TextView option5Label;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final ProgressView progressView;

  @Bindable
  protected SettingsPreferencesItem mPreferencesItem;

  protected SettingsPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar, MaterialTextView headerText, NestedScrollView scrollView,
      MaterialCheckBox option1Checkbox, TextView option1Divider, TextView option1Text,
      MaterialCheckBox option2Checkbox, TextView option2Divider, TextView option2Text,
      MaterialCheckBox option3Checkbox, TextView option3Divider, TextView option3Text,
      MaterialCheckBox option4Checkbox, TextView option4Divider, TextView option4Text,
      MaterialCheckBox option5Checkbox, TextView option5Divider, TextView option5Text,
      TextView footerText, TextView versionAppText, ProgressView progressView) {
    // ViewDataBinding keeps the root view and sizes its observed-field table from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.scrollView = scrollView;
    // Each option N stores the MaterialCheckBox passed as optionNCheckbox and the TextView passed
    // as optionNText. For example, option 3's views land in option3CheckBox and option3Label.
    this.option1CheckBox = option1Checkbox;
    this.option1Label = option1Text;
    this.option2CheckBox = option2Checkbox;
    this.option2Label = option2Text;
    this.option3CheckBox = option3Checkbox;
    this.option3Label = option3Text;
    this.option4CheckBox = option4Checkbox;
    this.option4Label = option4Text;
    this.option5CheckBox = option5Checkbox;
    this.option5Label = option5Text;
    this.footerText = footerText;
    // versionText holds the TextView passed as versionAppText.
    this.versionText = versionAppText;
    this.progressView = progressView;
  }

  /**
   * Because this method is abstract, a concrete subclass stores the item. The annotation allows
   * null.
   */
  public abstract void setPreferencesItem(@Nullable SettingsPreferencesItem preferencesItem);

  @NonNull
  public static SettingsPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was last set with DataBindingUtil.setDefaultComponent, or
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not resolved against a container. The
    // caller attaches the returned root itself.
    return ViewDataBinding.<SettingsPreferencesBinding>inflateInternal(inflater, R.layout.activity_settings_preferences, null, false, component);
  }
}
