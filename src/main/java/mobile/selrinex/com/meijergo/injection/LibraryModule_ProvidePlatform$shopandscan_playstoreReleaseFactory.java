/*
 * Produces the Platform value for injection from an Android Context, which get() resolves from its
 * provider and passes to LibraryModule.INSTANCE.
 */
package mobile.selrinex.com.meijergo.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.Platform;

public final class LibraryModule_ProvidePlatform$shopandscan_playstoreReleaseFactory implements Factory<Platform> {
    private final Provider<Context> contextProvider;

    public LibraryModule_ProvidePlatform$shopandscan_playstoreReleaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static LibraryModule_ProvidePlatform$shopandscan_playstoreReleaseFactory create(Provider<Context> contextProvider) {
        return new LibraryModule_ProvidePlatform$shopandscan_playstoreReleaseFactory(contextProvider);
    }

    /**
     * Static so component code can skip the factory object; a null result from the module throws
     * NullPointerException via checkNotNullFromProvides.
     */
    public static Platform providePlatform$shopandscan_playstoreRelease(Context context) {
        return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.providePlatform$shopandscan_playstoreRelease(context));
    }

    @Override // javax.inject.Provider
    public Platform get() {
        // The Context is resolved and the module method runs again on each call.
        return providePlatform$shopandscan_playstoreRelease(this.contextProvider.get());
    }
}
