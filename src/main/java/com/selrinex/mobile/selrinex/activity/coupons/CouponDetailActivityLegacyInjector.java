/*
 * Contract through which CouponDetailActivityLegacy receives its injected members.
 */
package com.selrinex.mobile.selrinex.activity.coupons;

public interface CouponDetailActivityLegacyInjector {
    void injectActivity(CouponDetailActivityLegacy activity);
}
