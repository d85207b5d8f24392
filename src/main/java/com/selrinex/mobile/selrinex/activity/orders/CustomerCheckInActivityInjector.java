/*
 * Contract for filling a CustomerCheckInActivity's dependencies from a component.
 */
package com.selrinex.mobile.selrinex.activity.orders;

public interface CustomerCheckInActivityInjector {
  void injectActivity(CustomerCheckInActivity activity);
}
