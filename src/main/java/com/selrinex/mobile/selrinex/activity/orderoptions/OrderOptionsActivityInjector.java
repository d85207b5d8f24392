/*
 * Contract for filling an OrderOptionsActivity's dependencies from a component.
 */
package com.selrinex.mobile.selrinex.activity.orderoptions;

public interface OrderOptionsActivityInjector {
  void injectActivity(OrderOptionsActivity activity);
}
