/*
 * Builds a DigitalAccountAPI from a set of okhttp Headers. get() fetches the headers from the
 * provider and hands them to LibraryModule, which creates the API. Nothing is cached here, so each
 * get() yields whatever the module returns for the headers current at that call.
 */
package mobile.selrinex.com.mfuel.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.selrinex.com.mfuel.service.apis.DigitalAccountAPI;

import okhttp3.Headers;

public final class LibraryModule_ProvideDigitalAccountAPI$mfuel_playstoreReleaseFactory implements Factory<DigitalAccountAPI> {
  private final Provider<Headers> globalHeadersProvider;

  public LibraryModule_ProvideDigitalAccountAPI$mfuel_playstoreReleaseFactory(
      Provider<Headers> headersProvider) {
    this.globalHeadersProvider = headersProvider;
  }

  public static LibraryModule_ProvideDigitalAccountAPI$mfuel_playstoreReleaseFactory create(
      Provider<Headers> headersProvider) {
    return new LibraryModule_ProvideDigitalAccountAPI$mfuel_playstoreReleaseFactory(headersProvider);
  }

  public static DigitalAccountAPI provideDigitalAccountAPI$mfuel_playstoreRelease(
      Headers globalHeaders) {
    // A null from the module fails here with an exception instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideDigitalAccountAPI$mfuel_playstoreRelease(globalHeaders));
  }

  @Override
  public DigitalAccountAPI get() {
    return provideDigitalAccountAPI$mfuel_playstoreRelease(globalHeadersProvider.get());
  }
}
