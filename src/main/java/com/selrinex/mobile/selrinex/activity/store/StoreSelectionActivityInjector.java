/*
 * Entry point that StoreSelectionBaseActivity casts its generated component to, so it can inject
 * StoreSelectionActivity.
 */
package com.selrinex.mobile.selrinex.activity.store;

public interface StoreSelectionActivityInjector {
    void injectActivity(StoreSelectionActivity activity);
}
