/*
 * Builds a key from FilterViewModel's fully qualified class name, passed through
 * dagger.internal.Preconditions.checkNotNullFromProvides before being returned.
 */
package com.selrinex.mobile.selrinex.activity.find.filter;

public final class FilterViewModelKeyProvider implements dagger.internal.Factory<String> {
  public static String viewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(FilterViewModelClassName.viewModelClassName());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
