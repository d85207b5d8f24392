package com.selrinex.mobile.selrinex.activity.settings.billing;

/**
 * Fully qualified class name of the billing details view model.
 */
public final class BillingDetailsViewModelNames {
    /**
     * The string must match the view model's real package and class name, or lookups by name will
     * fail.
     */
    public static String viewModelClassName(){
        return "com.selrinex.mobile.selrinex.activity.settings.billing.BillingDetailsViewModel";
    }
}
