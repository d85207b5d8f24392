/*
 * Contract for filling a RateAndTipShopperActivity's dependencies from a component.
 */
package com.selrinex.mobile.selrinex.activity.orders;

public interface RateAndTipShopperActivityInjector {
  void injectActivity(RateAndTipShopperActivity activity);
}
