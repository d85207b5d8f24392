/*
 * Dagger factory that returns the coupon detail view model class name. get() delegates to the
 * static method, whose not-null check throws if the name is null.
 */
package com.selrinex.mobile.selrinex.activity.coupons.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponDetailViewModelClassProvider implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelClassName();
  }

  public static String provideViewModelClassName() {
    return Preconditions.checkNotNullFromProvides(CouponDetailViewModelClassName.getViewModelClassName());
  }
}
