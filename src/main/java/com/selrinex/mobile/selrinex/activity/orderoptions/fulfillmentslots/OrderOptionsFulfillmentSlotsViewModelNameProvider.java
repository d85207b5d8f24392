package com.selrinex.mobile.selrinex.activity.orderoptions.fulfillmentslots;

import dagger.internal.d;
import dagger.internal.h;

/**
 * Supplies the fulfillment slots view model class name as a string key.
 */
public final class OrderOptionsFulfillmentSlotsViewModelNameProvider implements d<String> {
  public static String provideViewModelKey() {
    return h.e(OrderOptionsFulfillmentSlotsViewModelName.getClassName());
  }
}
