package com.selrinex.mobile.selrinex.activity.checkout.highvaluepromoselections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view model key as a string value.
 */
public final class HighValuePromoSelectionsViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return getViewModelKey();
  }

  public static String getViewModelKey() {
    // Preconditions.checkNotNullFromProvides is applied to the literal class name before it is returned as the key.
    return Preconditions.checkNotNullFromProvides(HighValuePromoSelectionsViewModelName.getViewModelClassName());
  }
}
