/*
 * Supplies SelfScanService instances from an Android Context and a FirebaseAnalyticsUtil: get()
 * resolves both providers, Context first, and newInstance passes them to the service constructor.
 */
package mobile.selrinex.com.meijergo.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.utils.FirebaseAnalyticsUtil;

@SuppressWarnings("unchecked")
public final class SelfScanService_Factory implements Factory<SelfScanService> {
  /**
   * Provides an Android Context under the name appInstance; the factory passes on whatever Context
   * the graph binds.
   */
  private final Provider<Context> appInstanceProvider;

  private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

  public SelfScanService_Factory(Provider<Context> appInstanceProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    this.appInstanceProvider = appInstanceProvider;
    this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
  }

  @Override
  public SelfScanService get() {
    return newInstance(appInstanceProvider.get(), firebaseAnalyticsUtilProvider.get());
  }

  public static SelfScanService_Factory create(Provider<Context> appInstanceProvider,
      Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider) {
    return new SelfScanService_Factory(appInstanceProvider, firebaseAnalyticsUtilProvider);
  }

  /**
   * Builds the service from a Context and an analytics helper already in hand, without any
   * provider.
   */
  public static SelfScanService newInstance(Context appInstance,
      FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
    return new SelfScanService(appInstance, firebaseAnalyticsUtil);
  }
}
