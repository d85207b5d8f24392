/*
 * Holds the fully qualified SubstitutionViewModel class name as a string literal.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel;

public final class SubstitutionViewModelName {
  public static String className() {
    return "com.selrinex.mobile.selrinex.activity.orders.viewmodel.SubstitutionViewModel";
  }
}
