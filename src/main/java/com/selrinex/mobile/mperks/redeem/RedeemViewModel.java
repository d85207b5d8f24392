/*
 * ViewModel holding no state; only a no-argument constructor is defined.
 */
package com.selrinex.mobile.mperks.redeem;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

@StabilityInferred(parameters = 0)
public final class RedeemViewModel extends ViewModel {
  public RedeemViewModel() {
  }
}
