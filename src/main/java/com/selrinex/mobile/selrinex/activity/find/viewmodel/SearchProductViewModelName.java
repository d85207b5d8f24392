package com.selrinex.mobile.selrinex.activity.find.viewmodel;

/**
 * Fully qualified name that keys the SearchProductViewModel entry in Hilt's view-model map.
 */
public final class SearchProductViewModelName {
  public static String className() {
    return "com.selrinex.mobile.selrinex.activity.find.viewmodel.SearchProductViewModel";
  }
}
