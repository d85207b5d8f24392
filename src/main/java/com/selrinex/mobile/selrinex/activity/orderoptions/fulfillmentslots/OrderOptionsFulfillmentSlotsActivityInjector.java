/*
 * Contract for filling an OrderOptionsFulfillmentSlotsActivity's dependencies from a component.
 */
package com.selrinex.mobile.selrinex.activity.orderoptions.fulfillmentslots;

public interface OrderOptionsFulfillmentSlotsActivityInjector {
  void injectActivity(OrderOptionsFulfillmentSlotsActivity activity);
}
