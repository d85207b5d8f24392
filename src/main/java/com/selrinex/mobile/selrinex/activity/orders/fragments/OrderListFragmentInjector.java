/*
 * OrderListFragmentBase casts its fragment component to this type to inject an OrderListFragment.
 */
package com.selrinex.mobile.selrinex.activity.orders.fragments;

public interface OrderListFragmentInjector {
    void injectListFragment(OrderListFragment view);
}
