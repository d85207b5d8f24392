package com.selrinex.mobile.selrinex.activity.checkout.pickupperson;

import com.selrinex.mobile.selrinex.activity.checkout.CheckoutTimer;

import dagger.MembersInjector;

public final class PickupPersonFormMembersInjector implements MembersInjector<PickupPersonFormActivity> {
  /**
   * The parameter is called checkoutFlow but is stored in specialBuyTimer.
   */
  public static void injectCheckoutFlow(PickupPersonFormActivity instance,
      CheckoutTimer checkoutFlow) {
    instance.specialBuyTimer = checkoutFlow;
  }
}
