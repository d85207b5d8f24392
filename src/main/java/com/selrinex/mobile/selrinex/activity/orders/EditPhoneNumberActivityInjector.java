/*
 * Contract for filling an EditPhoneNumberActivity's dependencies from a component.
 */
package com.selrinex.mobile.selrinex.activity.orders;

public interface EditPhoneNumberActivityInjector {
  void injectActivity(EditPhoneNumberActivity activity);
}
