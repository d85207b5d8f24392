/*
 * Dagger factory with no inputs that returns FirebaseModule.provideCrashlytics(). It throws if the
 * module yields null, and each get() calls the module again.
 */
package com.selrinex.mobile.selrinex.dagger;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  @Override
  public FirebaseCrashlytics get() {
    return provideCrashlytics();
  }

  public static FirebaseCrashlytics provideCrashlytics() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideCrashlytics());
  }
}
