/*
 * A Dagger Factory that provides the OrderOptionsFulfillmentSlotsViewModel class name: get calls
 * the static provideViewModelKey, which passes the name through a Preconditions check that throws
 * on null.
 */
package com.selrinex.mobile.selrinex.activity.orderoptions.fulfillmentslots;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderOptionsFulfillmentSlotsViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  public static String provideViewModelKey() {
    return Preconditions.checkNotNullFromProvides(OrderOptionsFulfillmentSlotsViewModelName.getClassName());
  }
}
