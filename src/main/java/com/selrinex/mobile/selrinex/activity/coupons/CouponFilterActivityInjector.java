/*
 * Contract through which CouponFilterActivity receives its injected members.
 */
package com.selrinex.mobile.selrinex.activity.coupons;

public interface CouponFilterActivityInjector {
    void injectActivity(CouponFilterActivity activity);
}
