/*
 * Dagger factory for an OkHttpClient.Builder that needs no inputs: get() just calls
 * LibraryModule.INSTANCE with no arguments, and create() always returns one shared factory
 * instance.
 */
package mobile.selrinex.com.meijergo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class LibraryModule_ProvideOkHttpBuilderWithLogging$shopandscan_playstoreReleaseFactory implements Factory<OkHttpClient.Builder> {
  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpBuilderWithLogging$shopandscan_playstoreRelease();
  }

  public static LibraryModule_ProvideOkHttpBuilderWithLogging$shopandscan_playstoreReleaseFactory create(
      ) {
    // Sharing works because the factory holds no providers, so every caller can use the same one.
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient.Builder provideOkHttpBuilderWithLogging$shopandscan_playstoreRelease() {
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideOkHttpBuilderWithLogging$shopandscan_playstoreRelease());
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which happens on the first create() call.
     */
    private static final LibraryModule_ProvideOkHttpBuilderWithLogging$shopandscan_playstoreReleaseFactory INSTANCE = new LibraryModule_ProvideOkHttpBuilderWithLogging$shopandscan_playstoreReleaseFactory();
  }
}
