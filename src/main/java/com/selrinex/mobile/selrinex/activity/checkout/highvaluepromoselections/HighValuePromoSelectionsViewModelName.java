/*
 * Supplies the fully qualified view model class name as a fixed string, used elsewhere as a key.
 */
package com.selrinex.mobile.selrinex.activity.checkout.highvaluepromoselections;

public final class HighValuePromoSelectionsViewModelName {
  public static String getViewModelClassName() {
    return "com.selrinex.mobile.selrinex.activity.checkout.highvaluepromoselections.HighValuePromoSelectionsViewModel";
  }
}
