/*
 * Returns the fully qualified class name of FindSubstitutionViewModel as a fixed string.
 */
package com.selrinex.mobile.selrinex.activity.substitution;

public final class FindSubstitutionViewModelNames {
  public static String getViewModelClassName() {
    return "com.selrinex.mobile.selrinex.activity.substitution.FindSubstitutionViewModel";
  }
}
