package com.selrinex.mobile.selrinex.dagger;

import com.google.firebase.crashlytics.g;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no dependencies and delegates to FirebaseModule.
 */
public final class CrashlyticsFactory implements Factory<g> {
  @Override
  public g get() {
    return provideCrashlytics();
  }

  public static g provideCrashlytics() {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideCrashlytics());
  }
}
