/*
 * Dagger factory producing CouponAPI from an OkHttpClient.Builder through LibraryModule.INSTANCE,
 * whereas CouponVariantModule's factory binds the same CouponAPI type from an existing CouponAPI
 * instead.
 */
package mobile.selrinex.com.meijergo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.service.apis.CouponAPI;

import okhttp3.OkHttpClient;

public final class LibraryModule_ProvideCouponAPI$shopandscan_playstoreReleaseFactory implements Factory<CouponAPI> {
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public LibraryModule_ProvideCouponAPI$shopandscan_playstoreReleaseFactory(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public CouponAPI get() {
    // Each call pulls one builder and makes one module call, and no instance is kept.
    return provideCouponAPI$shopandscan_playstoreRelease(okHttpClientBuilderProvider.get());
  }

  /**
   * Each create() call returns a separate factory wrapping the given provider.
   */
  public static LibraryModule_ProvideCouponAPI$shopandscan_playstoreReleaseFactory create(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return new LibraryModule_ProvideCouponAPI$shopandscan_playstoreReleaseFactory(okHttpClientBuilderProvider);
  }

  public static CouponAPI provideCouponAPI$shopandscan_playstoreRelease(
      OkHttpClient.Builder okHttpClientBuilder) {
    // checkNotNullFromProvides ensures the caller gets either a non-null CouponAPI or an
    // exception.
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideCouponAPI$shopandscan_playstoreRelease(okHttpClientBuilder));
  }
}
