/*
 * Supplies Android Resources for injection by resolving a Context and asking
 * LibraryModule.INSTANCE for the matching Resources.
 */
package mobile.selrinex.com.meijergo.injection;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibraryModule_ProvideResourcesFactory implements Factory<Resources> {
    private final Provider<Context> contextProvider;

    public LibraryModule_ProvideResourcesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static LibraryModule_ProvideResourcesFactory create(Provider<Context> contextProvider) {
        return new LibraryModule_ProvideResourcesFactory(contextProvider);
    }

    /**
     * Wrapped in Dagger's null check, so a null Resources throws NullPointerException instead of
     * being injected.
     */
    public static Resources provideResources(Context context) {
        return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideResources(context));
    }

    @Override // javax.inject.Provider
    public Resources get() {
        // Each call fetches the Context anew and repeats the module call; nothing is held between
        // calls.
        return provideResources(this.contextProvider.get());
    }
}
