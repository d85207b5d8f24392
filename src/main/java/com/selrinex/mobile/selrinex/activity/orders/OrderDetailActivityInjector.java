/*
 * Contract for filling an OrderDetailActivity's dependencies from a component.
 */
package com.selrinex.mobile.selrinex.activity.orders;

public interface OrderDetailActivityInjector {
  void injectActivity(OrderDetailActivity activity);
}
