/*
 * Puts a supplied CheckoutTimer into the payment options activity's specialBuyTimer field; that
 * field must be visible from this package.
 */
package com.selrinex.mobile.selrinex.activity.checkout.payment;

import com.selrinex.mobile.selrinex.activity.checkout.CheckoutTimer;

public final class CheckoutPaymentOptionsMembersInjector {
  public static void injectCheckoutFlow(CheckoutPaymentOptionsActivity instance,
      CheckoutTimer checkoutFlow) {
    instance.specialBuyTimer = checkoutFlow;
  }
}
