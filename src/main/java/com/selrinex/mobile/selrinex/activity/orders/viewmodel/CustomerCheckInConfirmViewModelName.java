/*
 * Holds the fully qualified CustomerCheckInConfirmViewModel class name as a fixed string literal.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel;

public final class CustomerCheckInConfirmViewModelName {
  public static String className() {
    return "com.selrinex.mobile.selrinex.activity.orders.viewmodel.CustomerCheckInConfirmViewModel";
  }
}
