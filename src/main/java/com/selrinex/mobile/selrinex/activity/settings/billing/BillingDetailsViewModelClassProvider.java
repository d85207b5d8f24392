/*
 * Provides the billing details view model's class name, throwing NullPointerException if
 * BillingDetailsViewModelNames returns null.
 */
package com.selrinex.mobile.selrinex.activity.settings.billing;

import dagger.internal.Preconditions;

public final class BillingDetailsViewModelClassProvider {
    public static String provideViewModelClassName() {
        return Preconditions.checkNotNullFromProvides(com.selrinex.mobile.selrinex.activity.settings.billing.BillingDetailsViewModelNames.viewModelClassName());
    }
}
