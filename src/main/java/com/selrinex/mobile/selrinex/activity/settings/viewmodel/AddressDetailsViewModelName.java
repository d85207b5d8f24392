/*
 * Returns the fully qualified address details view model class name as a fixed string.
 */
package com.selrinex.mobile.selrinex.activity.settings.viewmodel;

public final class AddressDetailsViewModelName {
    public static String className() {
        return "com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressDetailsViewModel";
    }
}
