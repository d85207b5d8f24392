/*
 * Dagger factory for CouponAPI: get() takes a CouponAPI from the injected provider and runs it
 * through CouponVariantModule.INSTANCE.provideCouponAPI, whose result becomes the binding.
 */
package mobile.selrinex.com.meijergo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.service.apis.CouponAPI;

public final class CouponVariantModule_ProvideCouponAPIFactory implements Factory<CouponAPI> {
  private final Provider<CouponAPI> couponAPIProvider;

  public CouponVariantModule_ProvideCouponAPIFactory(Provider<CouponAPI> couponAPIProvider) {
    this.couponAPIProvider = couponAPIProvider;
  }

  @Override
  public CouponAPI get() {
    // The provider is queried on every get(), so any caching depends on the provider passed to
    // create().
    return provideCouponAPI(couponAPIProvider.get());
  }

  public static CouponVariantModule_ProvideCouponAPIFactory create(
      Provider<CouponAPI> couponAPIProvider) {
    return new CouponVariantModule_ProvideCouponAPIFactory(couponAPIProvider);
  }

  public static CouponAPI provideCouponAPI(CouponAPI couponAPI) {
    // checkNotNullFromProvides throws when the module returns null, so callers never receive null
    // here.
    return Preconditions.checkNotNullFromProvides(CouponVariantModule.INSTANCE.provideCouponAPI(couponAPI));
  }
}
