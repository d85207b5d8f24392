/*
 * Returns FilterViewModel's fully qualified class name as a constant string.
 */
package com.selrinex.mobile.selrinex.activity.find.filter;

public final class FilterViewModelClassName {
  public static String viewModelClassName() {
    return "com.selrinex.mobile.selrinex.activity.find.filter.FilterViewModel";
  }
}
