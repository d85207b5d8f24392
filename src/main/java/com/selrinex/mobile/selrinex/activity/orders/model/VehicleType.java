/*
 * Enumerates vehicle kinds for customer check-in, pairing each with a drawable icon, a description
 * string resource and a mutable checked flag; only SEDAN starts checked.
 */
package com.selrinex.mobile.selrinex.activity.orders.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.selrinex.mobile.selrinex.R;

public enum VehicleType {
    SEDAN(
            R.drawable.ic_sedan,
            R.string.customer_check_in_description_sedan,
            true
    ),
    CROSSOVER(
            R.drawable.ic_crossover,
            R.string.customer_check_in_description_crossover,
            false
    ),
    SUV(
            R.drawable.ic_suv,
            R.string.customer_check_in_description_suv,
            false
    ),
    COUPE(
            R.drawable.ic_coupe,
            R.string.customer_check_in_description_coupe,
            false
    ),
    MOTORCYCLE(
            R.drawable.ic_motorcycle,
            R.string.customer_check_in_description_motorcycle,
            false
    ),
    MINIVAN(
            R.drawable.ic_minivan,
            R.string.customer_check_in_description_minivan,
            false
    ),
    TRUCK(
            R.drawable.ic_truck,
            R.string.customer_check_in_description_truck,
            false
    ),
    OTHER(
            R.drawable.ic_other,
            R.string.customer_check_in_description_other,
            false
    );


    private final int description;
    private final int vehicleImage;
    /**
     * Unlike the resource ids this is not final, and each enum constant is one shared instance, so
     * setChecked changes what every holder of that constant sees.
     */
    private boolean isChecked;

    /**
     * Arguments come image first, then description, the same order used by every constant above.
     */
    VehicleType(@DrawableRes int vehicleImage, @StringRes int description, boolean isChecked) {
        this.vehicleImage = vehicleImage;
        this.description = description;
        this.isChecked = isChecked;
    }

    public final int getDescription() {
        return description;
    }

    public final int getVehicleImage() {
        return vehicleImage;
    }

    public final boolean isChecked() {
        return isChecked;
    }

    /**
     * Other constants are left as they are, so several can be checked at once unless the caller
     * clears them.
     */
    public final void setChecked(boolean checked) {
        isChecked = checked;
    }
}
