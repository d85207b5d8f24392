package com.selrinex.mobile.selrinex.activity.coupons.detail;

import dagger.internal.d;
import dagger.internal.h;

public final class CouponDetailViewModelClassProvider implements d<String> {
  public static String provideViewModelClassName() {
    // The wrapper call guards the provided value against null before returning it.
    return h.e(CouponDetailViewModelClassName.getViewModelClassName());
  }
}
