/*
 * Contract through which CouponActivity receives its injected members.
 */
package com.selrinex.mobile.selrinex.activity.coupons;

public interface CouponActivityInjector {
    void injectActivity(CouponActivity activity);
}
