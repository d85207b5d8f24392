/*
 * Builds the StoreLaborAPI for injection by resolving an OkHttpClient.Builder from its provider
 * and passing it to LibraryModule.INSTANCE, which produces the API object. The static provide
 * method lets component code supply a builder directly without going through this factory.
 */
package mobile.selrinex.com.meijergo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.service.apis.StoreLaborAPI;

import okhttp3.OkHttpClient;

public final class LibraryModule_ProvideStoreLaborAPI$shopandscan_playstoreReleaseFactory implements Factory<StoreLaborAPI> {
    private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

    public LibraryModule_ProvideStoreLaborAPI$shopandscan_playstoreReleaseFactory(Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
        this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    }

    public static LibraryModule_ProvideStoreLaborAPI$shopandscan_playstoreReleaseFactory create(Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
        return new LibraryModule_ProvideStoreLaborAPI$shopandscan_playstoreReleaseFactory(okHttpClientBuilderProvider);
    }

    /**
     * The builder is passed on as received; whether it is fresh or shared is up to its provider. A
     * null API from the module throws NullPointerException.
     */
    public static StoreLaborAPI provideStoreLaborAPI$shopandscan_playstoreRelease(OkHttpClient.Builder builder) {
        return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideStoreLaborAPI$shopandscan_playstoreRelease(builder));
    }

    @Override // javax.inject.Provider
    public StoreLaborAPI get() {
        // Each call resolves a builder and runs the module method again, so this factory does not
        // reuse one API instance.
        return provideStoreLaborAPI$shopandscan_playstoreRelease(this.okHttpClientBuilderProvider.get());
    }
}
