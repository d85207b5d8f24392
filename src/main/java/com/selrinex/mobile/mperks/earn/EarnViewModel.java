/*
 * ViewModel with no state or behavior beyond its no-argument constructor.
 */
package com.selrinex.mobile.mperks.earn;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

@StabilityInferred(parameters = 0)
public final class EarnViewModel extends ViewModel {
  public EarnViewModel() {
  }
}
