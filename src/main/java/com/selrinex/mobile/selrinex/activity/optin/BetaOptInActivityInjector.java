/*
 * Contract for filling a BetaOptInActivity's dependencies from a component.
 */
package com.selrinex.mobile.selrinex.activity.optin;

public interface BetaOptInActivityInjector {
  void injectActivity(BetaOptInActivity activity);
}
