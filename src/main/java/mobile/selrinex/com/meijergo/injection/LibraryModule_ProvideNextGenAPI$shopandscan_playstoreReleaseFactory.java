/*
 * Dagger factory for NextGenAPI: a builder from the OkHttpClient.Builder provider is passed to
 * LibraryModule.INSTANCE.provideNextGenAPI$shopandscan_playstoreRelease, and the non-null result
 * is returned.
 */
package mobile.selrinex.com.meijergo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.service.apis.NextGenAPI;

import okhttp3.OkHttpClient;

public final class LibraryModule_ProvideNextGenAPI$shopandscan_playstoreReleaseFactory implements Factory<NextGenAPI> {
  /**
   * The component decides which builder binding feeds this provider; the factory only calls get()
   * on it.
   */
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public LibraryModule_ProvideNextGenAPI$shopandscan_playstoreReleaseFactory(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public NextGenAPI get() {
    // Gets one builder per call, just before the module call that uses it.
    return provideNextGenAPI$shopandscan_playstoreRelease(okHttpClientBuilderProvider.get());
  }

  public static LibraryModule_ProvideNextGenAPI$shopandscan_playstoreReleaseFactory create(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return new LibraryModule_ProvideNextGenAPI$shopandscan_playstoreReleaseFactory(okHttpClientBuilderProvider);
  }

  public static NextGenAPI provideNextGenAPI$shopandscan_playstoreRelease(
      OkHttpClient.Builder okHttpClientBuilder) {
    // Throws instead of returning null when the module produces nothing.
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideNextGenAPI$shopandscan_playstoreRelease(okHttpClientBuilder));
  }
}
