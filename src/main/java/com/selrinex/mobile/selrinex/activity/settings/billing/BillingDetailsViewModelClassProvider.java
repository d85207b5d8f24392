package com.selrinex.mobile.selrinex.activity.settings.billing;

import dagger.internal.h;

public final class BillingDetailsViewModelClassProvider implements dagger.internal.d<String> {
    /**
     * Supplies the same name string that BillingDetailsViewModelNames returns, so both places stay
     * in agreement.
     */
    public static String provideViewModelClassName() {
        return h.e(com.selrinex.mobile.selrinex.activity.settings.billing.BillingDetailsViewModelNames.viewModelClassName());
    }
}
