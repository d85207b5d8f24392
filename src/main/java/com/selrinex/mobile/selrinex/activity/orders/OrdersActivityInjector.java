/*
 * Contract for filling an OrdersActivity's dependencies from a component.
 */
package com.selrinex.mobile.selrinex.activity.orders;

public interface OrdersActivityInjector {
  void injectActivity(OrdersActivity activity);
}
