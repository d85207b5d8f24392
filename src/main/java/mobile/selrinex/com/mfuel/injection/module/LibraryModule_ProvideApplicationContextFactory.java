/*
 * Turns an Application into a Context for injection. get() pulls the Application from the supplied
 * provider and passes it to LibraryModule.provideApplicationContext, and a null result is
 * rejected.
 */
package mobile.selrinex.com.mfuel.injection.module;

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

    public static LibraryModule_ProvideApplicationContextFactory create(Provider<Application> applicationProvider) {
        return new LibraryModule_ProvideApplicationContextFactory(applicationProvider);
    }

    public static Context provideApplicationContext(Application application) {
        return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideApplicationContext(application));
    }

    @Override
    public Context get() {
        // The provider is queried on every call, so the result follows whichever Application that
        // provider yields at that moment.
        return provideApplicationContext(applicationProvider.get());
    }
}
