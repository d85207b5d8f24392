/*
 * Binds an already inflated vehicle description selection item and exposes its action button and
 * description text. The one-argument bind fills in DataBindingUtil's default component and
 * delegates to the deprecated two-argument form. That form binds the view against
 * R.layout.check_in_vehicle_description_selection_item and casts the result to this type.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.selrinex.mobile.selrinex.R;

public abstract class CheckInVehicleDescriptionSelectionItemBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView descriptionText;

  protected CheckInVehicleDescriptionSelectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionButton, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
  }

  public static CheckInVehicleDescriptionSelectionItemBinding bind(@NonNull View view) {
    // The default component is whatever was last set with DataBindingUtil.setDefaultComponent, or
    // null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckInVehicleDescriptionSelectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this class, so the view passed in must come from the item layout named
    // here.
    return (CheckInVehicleDescriptionSelectionItemBinding)bind(component, view, R.layout.check_in_vehicle_description_selection_item);
  }
}
