/*
 * Returns the pickup person form view model's fully qualified class name as a constant.
 */
package com.selrinex.mobile.selrinex.activity.checkout.pickupperson;

public final class PickupPersonFormViewModelName {
  public static String getViewModelClassName() {
    return "com.selrinex.mobile.selrinex.activity.checkout.pickupperson.PickupPersonFormViewModel";
  }
}
