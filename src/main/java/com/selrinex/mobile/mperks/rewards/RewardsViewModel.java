/*
 * ViewModel without fields or methods apart from its no-argument constructor.
 */
package com.selrinex.mobile.mperks.rewards;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

@StabilityInferred(parameters = 0)
public final class RewardsViewModel extends ViewModel {
  public RewardsViewModel() {
  }
}
