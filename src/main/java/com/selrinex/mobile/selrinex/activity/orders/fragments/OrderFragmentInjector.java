/*
 * OrderFragmentBase casts its fragment component to this type to inject an OrderFragment.
 */
package com.selrinex.mobile.selrinex.activity.orders.fragments;

public interface OrderFragmentInjector {
    void inject(OrderFragment view);
}
