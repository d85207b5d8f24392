/*
 * Returns the fully qualified billing list view model class name as a fixed string.
 */
package com.selrinex.mobile.selrinex.activity.settings.viewmodel;

public final class BillingListViewModelName {
    public static String className() {
        return "com.selrinex.mobile.selrinex.activity.settings.viewmodel.BillingListViewModel";
    }
}
