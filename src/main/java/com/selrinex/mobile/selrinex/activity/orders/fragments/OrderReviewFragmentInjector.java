/*
 * OrderReviewFragmentBase casts its component to this type to inject a RateAndTipShopperFragment.
 */
package com.selrinex.mobile.selrinex.activity.orders.fragments;

public interface OrderReviewFragmentInjector {
    void injectReviewFragment(RateAndTipShopperFragment view);
}
