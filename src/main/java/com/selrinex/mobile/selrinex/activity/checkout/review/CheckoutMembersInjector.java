/*
 * Stores the supplied CheckoutTimer in the checkout activity's specialBuyTimer field, which must
 * be visible from this package.
 */
package com.selrinex.mobile.selrinex.activity.checkout.review;

import com.selrinex.mobile.selrinex.activity.checkout.CheckoutTimer;

public final class CheckoutMembersInjector {
  public static void injectCheckoutFlow(CheckoutActivity instance, CheckoutTimer checkoutFlow) {
    instance.specialBuyTimer = checkoutFlow;
  }
}
