/*
 * Abstract binding base for a list row with a toggle group of buttons and two text views.
 * Instances come from the static inflate methods, which inflate view_feature_flag_list_item
 * through data binding and return the result as this type.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.selrinex.mobile.selrinex.R;

public abstract class ViewFeatureFlagListItemBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  @NonNull
  public final TextView firstFlagText;

  @NonNull
  public final TextView secondFlagText;

  /**
   * Arguments are positional. radioGroupFlags is stored as toggleGroup, txtFlag as firstFlagText
   * and txtFlagValue as secondFlagText; the toggle buttons themselves are not stored as fields.
   */
  protected ViewFeatureFlagListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButtonToggleGroup radioGroupFlags,
      MaterialButton radioButtonDisabled, MaterialButton radioButtonEnabled,
      TextView txtFlag, MaterialButton radioButtonFreeze, TextView txtFlagValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleGroup = radioGroupFlags;
    this.firstFlagText = txtFlag;
    this.secondFlagText = txtFlagValue;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component.
   */
  @NonNull
  public static ViewFeatureFlagListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, if given, supplies layout parameters; attachToRoot decides whether the row is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeatureFlagListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_feature_flag_list_item through data binding and returns the binding cast to
    // this type.
    return ViewDataBinding.<ViewFeatureFlagListItemBinding>inflateInternal(inflater, R.layout.view_feature_flag_list_item, root, attachToRoot, component);
  }
}
