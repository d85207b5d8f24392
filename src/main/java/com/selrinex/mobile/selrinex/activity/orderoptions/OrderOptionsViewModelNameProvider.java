/*
 * A Dagger Factory that yields the OrderOptionsViewModel class name as a key: get delegates to the
 * static provideViewModelKey, which rejects null through Preconditions.
 */
package com.selrinex.mobile.selrinex.activity.orderoptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderOptionsViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  public static String provideViewModelKey() {
    return Preconditions.checkNotNullFromProvides(OrderOptionsViewModelName.getClassName());
  }
}
