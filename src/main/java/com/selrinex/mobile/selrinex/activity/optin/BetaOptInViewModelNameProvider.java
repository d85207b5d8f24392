package com.selrinex.mobile.selrinex.activity.optin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the BetaOptInViewModel class name as a string key.
 */
public final class BetaOptInViewModelNameProvider implements Factory<String> {
  public static String provideViewModelKey() {
    return Preconditions.checkNotNullFromProvides(BetaOptInViewModelName.getClassName());
  }
}
