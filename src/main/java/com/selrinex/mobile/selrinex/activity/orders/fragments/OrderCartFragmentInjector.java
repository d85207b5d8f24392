/*
 * OrderCartFragmentBase casts its fragment component to this type to inject an
 * OrderSummaryFragment2.
 */
package com.selrinex.mobile.selrinex.activity.orders.fragments;

public interface OrderCartFragmentInjector {
    void injectCartFragment(OrderSummaryFragment2 view);
}
