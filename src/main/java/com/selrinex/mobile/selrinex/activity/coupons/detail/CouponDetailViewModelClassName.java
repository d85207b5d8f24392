/*
 * Supplies the fully qualified name of the coupon detail view model class as a fixed string.
 */
package com.selrinex.mobile.selrinex.activity.coupons.detail;

public final class CouponDetailViewModelClassName {
  public static String getViewModelClassName() {
    return "com.selrinex.mobile.selrinex.activity.coupons.detail.CouponDetailViewModel";
  }
}
