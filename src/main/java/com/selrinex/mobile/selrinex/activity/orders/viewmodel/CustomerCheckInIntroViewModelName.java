/*
 * Holds the fully qualified CustomerCheckInIntroViewModel class name as a fixed string literal.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel;

public final class CustomerCheckInIntroViewModelName {
  public static String className() {
    return "com.selrinex.mobile.selrinex.activity.orders.viewmodel.CustomerCheckInIntroViewModel";
  }
}
