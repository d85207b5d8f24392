/*
 * Provides the fully qualified class name of a department-tier ViewModel as a plain string.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel;

public final class DepartmentTierViewModelName {
  public static String className() {
    return "com.selrinex.mobile.selrinex.activity.find.viewmodel.DepartmentTierViewModel";
  }
}
