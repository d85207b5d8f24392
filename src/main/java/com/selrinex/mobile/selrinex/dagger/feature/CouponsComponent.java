/*
 * A component comes from Builder, which is given a Context and a CouponsFeatureDependencies before
 * build(). Its two inject methods then fill in objects that already exist rather than creating
 * them.
 */
package com.selrinex.mobile.selrinex.dagger.feature;

import android.content.Context;

import com.selrinex.mobile.selrinex.activity.coupons.fragment.CouponListFragment;
import com.selrinex.mobile.widget.WalkThroughDialogs;

/**
 * Injects the coupon list fragment and the walk-through dialogs.
 */
public interface CouponsComponent {
  void injectFragment(CouponListFragment listFragment);

  void injectDialogs(WalkThroughDialogs walkThroughDialogs);

  interface Builder {
    Builder context(Context context);

    Builder dependencies(CouponsFeatureDependencies dependencies);

    CouponsComponent build();
  }
}
