/*
 * OrderHistoryFragmentBase casts its component to this type before injecting an
 * OrderHistoryFragment.
 */
package com.selrinex.mobile.selrinex.activity.orders.fragments;

public interface OrderHistoryFragmentInjector {
    void injectHistoryFragment(OrderHistoryFragment view);
}
