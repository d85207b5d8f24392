/*
 * Builds a CouponsDataSource from four injected providers: a system token provider, a user token
 * provider, a shopper session and a DigitalMperksApi. The dependency container calls create once
 * with the providers. Each get() then resolves every provider and passes the results to
 * newInstance, which constructs a new data source. Both token providers have the same type, so
 * they are told apart only by their position in the argument lists.
 */
package com.selrinex.mobile.serverapi.coupons;

import com.selrinex.mobile.core.util.authentication.TokenProvider;
import com.selrinex.mobile.persistence.ShopperSession;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsDataSource_Factory implements Factory<CouponsDataSource> {
  /**
   * Supplies the TokenProvider passed first to CouponsDataSource; swapping it with
   * userTokenProvider would compile but exchange system and user tokens.
   */
  private final Provider<TokenProvider> systemTokenProvider;

  private final Provider<TokenProvider> userTokenProvider;

  private final Provider<ShopperSession> userProvider;

  private final Provider<DigitalMperksApi> mperksApiProvider;

  public CouponsDataSource_Factory(Provider<TokenProvider> systemTokenProvider,
      Provider<TokenProvider> userTokenProvider, Provider<ShopperSession> userProvider,
      Provider<DigitalMperksApi> mperksApiProvider) {
    this.systemTokenProvider = systemTokenProvider;
    this.userTokenProvider = userTokenProvider;
    this.userProvider = userProvider;
    this.mperksApiProvider = mperksApiProvider;
  }

  @Override
  public CouponsDataSource get() {
    return newInstance(systemTokenProvider.get(), userTokenProvider.get(), userProvider.get(), mperksApiProvider.get());
  }

  public static CouponsDataSource_Factory create(Provider<TokenProvider> systemTokenProvider,
      Provider<TokenProvider> userTokenProvider, Provider<ShopperSession> userProvider,
      Provider<DigitalMperksApi> mperksApiProvider) {
    return new CouponsDataSource_Factory(systemTokenProvider, userTokenProvider, userProvider, mperksApiProvider);
  }

  /**
   * Builds the data source directly from resolved dependencies, with no provider involved; get()
   * and callers outside the container share this path.
   */
  public static CouponsDataSource newInstance(TokenProvider systemTokenProvider,
      TokenProvider userTokenProvider, ShopperSession user, DigitalMperksApi mperksApi) {
    return new CouponsDataSource(systemTokenProvider, userTokenProvider, user, mperksApi);
  }
}
