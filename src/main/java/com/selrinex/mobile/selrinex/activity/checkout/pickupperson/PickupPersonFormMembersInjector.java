/*
 * Puts the supplied CheckoutTimer into the pickup form activity's specialBuyTimer field, despite
 * the checkoutFlow method and parameter names.
 */
package com.selrinex.mobile.selrinex.activity.checkout.pickupperson;

import com.selrinex.mobile.selrinex.activity.checkout.CheckoutTimer;


public final class PickupPersonFormMembersInjector {
  public static void injectCheckoutFlow(PickupPersonFormActivity instance,
      CheckoutTimer checkoutFlow) {
    instance.specialBuyTimer = checkoutFlow;
  }
}
