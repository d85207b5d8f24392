/*
 * Declares the component method that injects a BillingDetailsActivity.
 */
package com.selrinex.mobile.selrinex.activity.settings.billing;

public interface BillingDetailsInjector {
    void injectBillingDetails(BillingDetailsActivity billingDetailsActivity);
}
