/*
 * Dagger factory for FirebaseAnalytics: a Context from the provider is passed to
 * LibraryModule.INSTANCE, and the returned analytics object is null-checked before it is handed
 * out.
 */
package mobile.selrinex.com.meijergo.injection;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibraryModule_ProvideFirebaseAnalytics$shopandscan_playstoreReleaseFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public LibraryModule_ProvideFirebaseAnalytics$shopandscan_playstoreReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The Context is resolved when get() runs, not when the factory is created, so the provider's
    // value isn't needed before the first get().
    return provideFirebaseAnalytics$shopandscan_playstoreRelease(contextProvider.get());
  }

  public static LibraryModule_ProvideFirebaseAnalytics$shopandscan_playstoreReleaseFactory create(
      Provider<Context> contextProvider) {
    return new LibraryModule_ProvideFirebaseAnalytics$shopandscan_playstoreReleaseFactory(contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics$shopandscan_playstoreRelease(
      Context context) {
    // A null from the module causes an exception instead of a null injection.
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideFirebaseAnalytics$shopandscan_playstoreRelease(context));
  }
}
