package com.selrinex.mobile.selrinex.activity.optin;

import dagger.internal.d;
import dagger.internal.h;

/**
 * Supplies the BetaOptInViewModel class name as a string key.
 */
public final class BetaOptInViewModelNameProvider implements d<String> {
  public static String provideViewModelKey() {
    return h.e(BetaOptInViewModelName.getClassName());
  }
}
