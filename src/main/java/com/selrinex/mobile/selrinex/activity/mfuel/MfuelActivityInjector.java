/*
 * Contract for filling a MfuelActivity's dependencies from a component.
 */
package com.selrinex.mobile.selrinex.activity.mfuel;

public interface MfuelActivityInjector {
  void injectActivity(MfuelActivity activity);
}
