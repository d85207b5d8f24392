/*
 * Supplies the BetaOptInViewModel class name as a key, passing it through Dagger's null check,
 * which throws on null.
 */
package com.selrinex.mobile.selrinex.activity.optin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BetaOptInViewModelNameProvider {
  public static String provideViewModelKey() {
    return Preconditions.checkNotNullFromProvides(BetaOptInViewModelName.getClassName());
  }
}
