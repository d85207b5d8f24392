/*
 * Wraps a color selection item from check_in_vehicle_color_selection_item and exposes a title, an
 * icon and an action button. The static bind pair turns an already inflated view into this type,
 * and the default-component overload only forwards to the deprecated one.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.selrinex.mobile.selrinex.R;

public abstract class CheckInVehicleColorSelectionItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final MaterialButton actionButton;

    /**
     * Arguments are matched by position: title receives the view passed as description and icon
     * receives expandIcon. Reordering the parameters changes which view each field points at.
     */
    protected CheckInVehicleColorSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, ImageView expandIcon, ImageView selectedIcon, MaterialButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = description;
        this.icon = expandIcon;
        this.actionButton = actionButton;
    }

    public static CheckInVehicleColorSelectionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckInVehicleColorSelectionItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (CheckInVehicleColorSelectionItemBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.check_in_vehicle_color_selection_item);
    }
}
