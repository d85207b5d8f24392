/*
 * Dagger factory for Context: each get() fetches the Application from its provider, lets
 * LibraryModule.INSTANCE.provideApplicationContext derive the Context, and fails if that yields
 * null.
 */
package mobile.selrinex.com.meijergo.injection;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibraryModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final Provider<Application> applicationProvider;

  public LibraryModule_ProvideApplicationContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideApplicationContext(applicationProvider.get());
  }

  /**
   * Builds a new factory on every call and shares no instance, because each factory holds its own
   * provider.
   */
  public static LibraryModule_ProvideApplicationContextFactory create(
      Provider<Application> applicationProvider) {
    return new LibraryModule_ProvideApplicationContextFactory(applicationProvider);
  }

  public static Context provideApplicationContext(Application application) {
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideApplicationContext(application));
  }
}
