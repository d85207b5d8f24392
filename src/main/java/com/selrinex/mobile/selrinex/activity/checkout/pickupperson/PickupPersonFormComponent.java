/*
 * Declares the single injection call used by the pickup person base activity.
 */
package com.selrinex.mobile.selrinex.activity.checkout.pickupperson;

public interface PickupPersonFormComponent {
  void inject(PickupPersonFormActivity activity);
}
