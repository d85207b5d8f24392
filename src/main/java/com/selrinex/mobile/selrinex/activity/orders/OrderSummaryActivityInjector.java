/*
 * Contract for filling an OrderSummaryActivity's dependencies from a component.
 */
package com.selrinex.mobile.selrinex.activity.orders;

public interface OrderSummaryActivityInjector {
  void injectActivity(OrderSummaryActivity activity);
}
