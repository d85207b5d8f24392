/*
 * Holds the fully qualified EditPhoneNumberViewModel class name as a string literal.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel;

public final class EditPhoneNumberViewModelName {
  public static String className() {
    return "com.selrinex.mobile.selrinex.activity.orders.viewmodel.EditPhoneNumberViewModel";
  }
}
