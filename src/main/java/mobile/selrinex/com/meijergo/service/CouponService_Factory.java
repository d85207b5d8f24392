/*
 * Supplies CouponService instances: get() resolves a CouponAPI, a TripManager and a TokenProvider,
 * in that order, and passes them to newInstance, which forwards them to the service constructor.
 */
package mobile.selrinex.com.meijergo.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.managers.TripManager;
import mobile.selrinex.com.meijergo.service.apis.CouponAPI;

import com.selrinex.mobile.core.util.authentication.TokenProvider;

@SuppressWarnings("unchecked")
public final class CouponService_Factory implements Factory<CouponService> {
  private final Provider<CouponAPI> couponAPIProvider;

  /**
   * The TripManager is fetched from its provider again on each get(), so the service receives
   * whatever instance that provider returns at that point.
   */
  private final Provider<TripManager> tripManagerProvider;

  private final Provider<TokenProvider> authTokenProvider;

  public CouponService_Factory(Provider<CouponAPI> couponAPIProvider,
      Provider<TripManager> tripManagerProvider, Provider<TokenProvider> authTokenProvider) {
    this.couponAPIProvider = couponAPIProvider;
    this.tripManagerProvider = tripManagerProvider;
    this.authTokenProvider = authTokenProvider;
  }

  @Override
  public CouponService get() {
    return newInstance(couponAPIProvider.get(), tripManagerProvider.get(), authTokenProvider.get());
  }

  /**
   * Wraps the three providers without querying any of them.
   */
  public static CouponService_Factory create(Provider<CouponAPI> couponAPIProvider,
      Provider<TripManager> tripManagerProvider, Provider<TokenProvider> authTokenProvider) {
    return new CouponService_Factory(couponAPIProvider, tripManagerProvider, authTokenProvider);
  }

  /**
   * The TokenProvider arrives as the authToken parameter.
   */
  public static CouponService newInstance(CouponAPI couponAPI, TripManager tripManager,
      TokenProvider authToken) {
    return new CouponService(couponAPI, tripManager, authToken);
  }
}
