/*
 * OrderDetailFragmentBase casts its component to this type to inject a
 * CustomerCheckInConfirmFragment.
 */
package com.selrinex.mobile.selrinex.activity.orders.fragments;

public interface OrderDetailFragmentInjector {
    void injectDetailFragment(CustomerCheckInConfirmFragment view);
}
