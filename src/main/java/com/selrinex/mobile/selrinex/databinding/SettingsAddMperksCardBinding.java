/*
 * Inflates view_settings_add_mperks_card and keeps typed handles to its title text and to the
 * MPerksCardEditText for the card number. The three-argument inflate passes DataBindingUtil's
 * default component to the four-argument one, which calls inflateInternal.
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
import com.selrinex.mobile.widget.MPerksCardEditText;

public abstract class SettingsAddMperksCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * It is typed as MPerksCardEditText, so callers can reach that widget's own methods without a
   * cast.
   */
  @NonNull
  public final MPerksCardEditText cardNumberField;

  protected SettingsAddMperksCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, MPerksCardEditText cardNumberField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cardNumberField = cardNumberField;
  }

  @NonNull
  public static SettingsAddMperksCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload rather than the deprecated one that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsAddMperksCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id and the class must match for the typed result to hold.
    return ViewDataBinding.<SettingsAddMperksCardBinding>inflateInternal(inflater, R.layout.view_settings_add_mperks_card, root, attachToRoot, component);
  }
}
