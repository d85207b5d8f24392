/*
 * Builds FirebaseAnalyticsUtil objects for Dagger. The factory keeps a Provider of
 * FirebaseAnalytics, and each get() call takes one instance from that provider and passes it to
 * newInstance, which calls the constructor.
 */
package mobile.selrinex.com.meijergo.utils;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsUtil_Factory implements Factory<FirebaseAnalyticsUtil> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FirebaseAnalyticsUtil_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseAnalyticsUtil get() {
    // Nothing is cached here, so every call builds a new FirebaseAnalyticsUtil; whether the
    // FirebaseAnalytics inside is shared depends on what the provider returns.
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static FirebaseAnalyticsUtil_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FirebaseAnalyticsUtil_Factory(firebaseAnalyticsProvider);
  }

  public static FirebaseAnalyticsUtil newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new FirebaseAnalyticsUtil(firebaseAnalytics);
  }
}
