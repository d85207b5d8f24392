/*
 * OrderSearchFragmentBase casts its component to this type to inject an OnlineOrdersFragment.
 */
package com.selrinex.mobile.selrinex.activity.orders.fragments;

public interface OrderSearchFragmentInjector {
    void injectSearchFragment(OnlineOrdersFragment view);
}
