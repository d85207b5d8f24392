package com.selrinex.mobile.selrinex.activity.orders.model;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import com.selrinex.mobile.selrinex.R;

/**
 * Vehicle colours for customer check-in, beside {@link VehicleType}: each pairs a colour and a
 * description string with a checked flag; BLACK starts checked.
 */
public enum VehicleColor {
    BLACK(R.color.vehicle_black, R.string.customer_check_in_color_black, true),
    WHITE(R.color.vehicle_white, R.string.customer_check_in_color_white, false),
    SILVER(R.color.vehicle_silver, R.string.customer_check_in_color_silver, false),
    GRAY(R.color.vehicle_gray, R.string.customer_check_in_color_gray, false),
    RED(R.color.vehicle_red, R.string.customer_check_in_color_red, false),
    BLUE(R.color.vehicle_blue, R.string.customer_check_in_color_blue, false),
    GREEN(R.color.vehicle_green, R.string.customer_check_in_color_green, false);

    private final int vehicleColor;
    private final int description;
    private boolean isChecked;

    VehicleColor(@ColorRes int vehicleColor, @StringRes int description, boolean isChecked) {
        this.vehicleColor = vehicleColor;
        this.description = description;
        this.isChecked = isChecked;
    }

    public final int getVehicleColor() {
        return vehicleColor;
    }

    public final int getDescription() {
        return description;
    }

    public final boolean isChecked() {
        return isChecked;
    }

    public final void setChecked(boolean checked) {
        isChecked = checked;
    }
}
