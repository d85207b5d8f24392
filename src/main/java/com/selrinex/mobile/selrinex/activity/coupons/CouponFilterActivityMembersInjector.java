/*
 * Writes the CouponsDataSource into a CouponFilterActivity's field by direct assignment, a single
 * static injection step with no further logic.
 */
package com.selrinex.mobile.selrinex.activity.coupons;

import com.selrinex.mobile.serverapi.coupons.CouponsDataSource;


public final class CouponFilterActivityMembersInjector {
    public static void setCouponsDataSource(CouponFilterActivity instance, CouponsDataSource couponsDataSource) {
        instance.couponsDataSource = couponsDataSource;
    }
}
