/*
 * Dagger factory that hands the provided Context to AppServicesModule.provideFirebaseAnalytics and
 * returns the FirebaseAnalytics it gets back. This is the same type AnalyticsLoggerFactory takes
 * as input.
 */
package com.selrinex.mobile.selrinex.dagger;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(contextProvider.get());
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppServicesModule.INSTANCE.provideFirebaseAnalytics(context));
  }
}
