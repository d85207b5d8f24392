package com.selrinex.mobile.selrinex.activity.find.viewmodel;

import dagger.internal.Preconditions;

/**
 * Supplies the SearchProductViewModel class name as the key for the injected view-model map.
 */
public final class SearchProductViewModelNameProvider implements dagger.internal.Factory<String> {
  public static String provideName() {
    return Preconditions.checkNotNullFromProvides(SearchProductViewModelName.className());
  }

  @Override
  public String get() {
    return provideName();
  }
}
