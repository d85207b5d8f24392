/*
 * Dagger factory for an OkHttpClient.Builder that depends on a Headers value: get() fetches the
 * headers from its provider and passes them to LibraryModule.INSTANCE, which returns the builder.
 */
package mobile.selrinex.com.meijergo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Headers;
import okhttp3.OkHttpClient;

public final class LibraryModule_ProvideOkHttpBuilderWithMperksHeaders$shopandscan_playstoreReleaseFactory implements Factory<OkHttpClient.Builder> {
  /**
   * Read on each get(), so the module always receives whatever Headers the provider currently
   * yields.
   */
  private final Provider<Headers> globalHeadersProvider;

  public LibraryModule_ProvideOkHttpBuilderWithMperksHeaders$shopandscan_playstoreReleaseFactory(
      Provider<Headers> globalHeadersProvider) {
    this.globalHeadersProvider = globalHeadersProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpBuilderWithMperksHeaders$shopandscan_playstoreRelease(globalHeadersProvider.get());
  }

  public static LibraryModule_ProvideOkHttpBuilderWithMperksHeaders$shopandscan_playstoreReleaseFactory create(
      Provider<Headers> globalHeadersProvider) {
    // Unlike the logging builder factory, no instance is shared, because each factory wraps its
    // own headers provider.
    return new LibraryModule_ProvideOkHttpBuilderWithMperksHeaders$shopandscan_playstoreReleaseFactory(globalHeadersProvider);
  }

  public static OkHttpClient.Builder provideOkHttpBuilderWithMperksHeaders$shopandscan_playstoreRelease(
      Headers globalHeaders) {
    // A null builder from the module is refused with an exception.
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideOkHttpBuilderWithMperksHeaders$shopandscan_playstoreRelease(globalHeaders));
  }
}
