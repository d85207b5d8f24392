/*
 * Returns the OrderOptionsViewModel's fully qualified class name as a plain string.
 */
package com.selrinex.mobile.selrinex.activity.orderoptions;

public final class OrderOptionsViewModelName {
  public static String getClassName() {
    return "com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsViewModel";
  }
}
