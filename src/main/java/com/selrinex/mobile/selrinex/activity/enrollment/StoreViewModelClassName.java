/*
 * Supplies the fully qualified StoreViewModel class name as a constant string.
 */
package com.selrinex.mobile.selrinex.activity.enrollment;

public final class StoreViewModelClassName {
  public static String getStoreViewModel() {

    return "com.selrinex.mobile.selrinex.activity.enrollment.StoreViewModel";
  }
}
