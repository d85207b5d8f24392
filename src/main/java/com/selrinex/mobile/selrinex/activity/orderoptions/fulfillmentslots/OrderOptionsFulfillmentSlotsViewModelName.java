/*
 * Returns the fully qualified class name of OrderOptionsFulfillmentSlotsViewModel as a string, for
 * use as a key.
 */
package com.selrinex.mobile.selrinex.activity.orderoptions.fulfillmentslots;

public final class OrderOptionsFulfillmentSlotsViewModelName {
  public static String getClassName() {
    return "com.selrinex.mobile.selrinex.activity.orderoptions.fulfillmentslots.OrderOptionsFulfillmentSlotsViewModel";
  }
}
