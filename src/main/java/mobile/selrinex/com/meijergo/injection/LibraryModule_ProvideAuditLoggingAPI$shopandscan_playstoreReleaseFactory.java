/*
 * Dagger factory for AuditLoggingAPI: a builder from the provider goes into
 * LibraryModule.INSTANCE, and the module's result is null-checked before it is returned.
 */
package mobile.selrinex.com.meijergo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.service.apis.AuditLoggingAPI;

import okhttp3.OkHttpClient;

public final class LibraryModule_ProvideAuditLoggingAPI$shopandscan_playstoreReleaseFactory implements Factory<AuditLoggingAPI> {
  /**
   * The component that calls create() chooses which OkHttpClient.Builder binding feeds this
   * provider.
   */
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public LibraryModule_ProvideAuditLoggingAPI$shopandscan_playstoreReleaseFactory(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public AuditLoggingAPI get() {
    // The builder is fetched fresh for each call, so every get() runs the module method once.
    return provideAuditLoggingAPI$shopandscan_playstoreRelease(okHttpClientBuilderProvider.get());
  }

  public static LibraryModule_ProvideAuditLoggingAPI$shopandscan_playstoreReleaseFactory create(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return new LibraryModule_ProvideAuditLoggingAPI$shopandscan_playstoreReleaseFactory(okHttpClientBuilderProvider);
  }

  public static AuditLoggingAPI provideAuditLoggingAPI$shopandscan_playstoreRelease(
      OkHttpClient.Builder okHttpClientBuilder) {
    // Throws on a null module result.
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideAuditLoggingAPI$shopandscan_playstoreRelease(okHttpClientBuilder));
  }
}
