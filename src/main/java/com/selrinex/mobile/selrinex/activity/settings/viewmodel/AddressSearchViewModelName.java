/*
 * Returns the fully qualified address search view model class name as a fixed string.
 */
package com.selrinex.mobile.selrinex.activity.settings.viewmodel;

public final class AddressSearchViewModelName {
    public static String className() {
        return "com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressSearchViewModel";
    }
}
