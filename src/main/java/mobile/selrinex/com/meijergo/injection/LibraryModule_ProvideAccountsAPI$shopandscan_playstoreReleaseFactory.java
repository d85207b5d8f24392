/*
 * Dagger factory that turns an OkHttpClient.Builder into an AccountsAPI: get() pulls a builder
 * from its provider and hands it to LibraryModule.INSTANCE, and the non-null result is returned.
 */
package mobile.selrinex.com.meijergo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.service.apis.AccountsAPI;

import okhttp3.OkHttpClient;

public final class LibraryModule_ProvideAccountsAPI$shopandscan_playstoreReleaseFactory implements Factory<AccountsAPI> {
  /**
   * Supplies the builder each time get() runs; the component that wires this factory decides which
   * builder binding arrives.
   */
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public LibraryModule_ProvideAccountsAPI$shopandscan_playstoreReleaseFactory(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public AccountsAPI get() {
    return provideAccountsAPI$shopandscan_playstoreRelease(okHttpClientBuilderProvider.get());
  }

  public static LibraryModule_ProvideAccountsAPI$shopandscan_playstoreReleaseFactory create(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return new LibraryModule_ProvideAccountsAPI$shopandscan_playstoreReleaseFactory(okHttpClientBuilderProvider);
  }

  /**
   * Static, so the component can call it directly with a builder it has already resolved and skip
   * the provider.
   */
  public static AccountsAPI provideAccountsAPI$shopandscan_playstoreRelease(
      OkHttpClient.Builder okHttpClientBuilder) {
    // A null from the module makes checkNotNullFromProvides throw instead of returning.
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideAccountsAPI$shopandscan_playstoreRelease(okHttpClientBuilder));
  }
}
