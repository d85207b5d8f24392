/*
 * Contract for filling an OrderSubstitutionsActivity's dependencies from a component.
 */
package com.selrinex.mobile.selrinex.activity.orders;

public interface OrderSubstitutionsActivityInjector {
  void injectActivity(OrderSubstitutionsActivity activity);
}
