/*
 * Returns the BetaOptInViewModel's fully qualified class name as a string.
 */
package com.selrinex.mobile.selrinex.activity.optin;

public final class BetaOptInViewModelName {
  public static String getClassName() {
    return "com.selrinex.mobile.selrinex.activity.optin.BetaOptInViewModel";
  }
}
