/*
 * Declares the single injection call made from the base activity's inject().
 */
package com.selrinex.mobile.selrinex.activity.checkout.highvaluepromoselections;

public interface HighValuePromoSelectionsComponent {
  void inject(HighValuePromoSelectionsActivity activity);
}
