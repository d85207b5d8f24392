/*
 * Declares the component method that injects a BillingListActivity.
 */
package com.selrinex.mobile.selrinex.activity.settings.billing;

public interface BillingListInjector {
    void injectBillingList(BillingListActivity billingListActivity);
}
