/*
 * Builds a key from FilterViewModel's fully qualified class name, passed through
 * dagger.internal.h.e before being returned.
 */
package com.selrinex.mobile.selrinex.activity.find.filter;

public final class FilterViewModelKeyProvider implements dagger.internal.d<String> {
  public static String viewModelKey() {
    return dagger.internal.h.e(FilterViewModelClassName.viewModelClassName());
  }
}
