/*
 * Returns the fully qualified addresses list view model class name as a fixed string.
 */
package com.selrinex.mobile.selrinex.activity.settings.viewmodel;

public final class AddressesListViewModelName {
    public static String className() {
        return "com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressesListViewModel";
    }
}
