/*
 * Builds the StoreWiFiAPI for injection: get() obtains an OkHttpClient.Builder from its provider
 * and passes it to LibraryModule.INSTANCE, which returns the API. The factory holds only the
 * builder provider, so nothing is built until get() or the static provide method is called.
 */
package mobile.selrinex.com.meijergo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.service.apis.StoreWiFiAPI;

import okhttp3.OkHttpClient;

public final class LibraryModule_ProvideStoreWiFiAPI$shopandscan_playstoreReleaseFactory implements Factory<StoreWiFiAPI> {
    private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

    public LibraryModule_ProvideStoreWiFiAPI$shopandscan_playstoreReleaseFactory(Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
        this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    }

    public static LibraryModule_ProvideStoreWiFiAPI$shopandscan_playstoreReleaseFactory create(Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
        return new LibraryModule_ProvideStoreWiFiAPI$shopandscan_playstoreReleaseFactory(okHttpClientBuilderProvider);
    }

    /**
     * A null API from the module triggers NullPointerException through checkNotNullFromProvides
     * instead of reaching callers.
     */
    public static StoreWiFiAPI provideStoreWiFiAPI$shopandscan_playstoreRelease(OkHttpClient.Builder builder) {
        return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideStoreWiFiAPI$shopandscan_playstoreRelease(builder));
    }

    @Override // javax.inject.Provider
    public StoreWiFiAPI get() {
        // Resolves a builder and calls the module afresh each time; any sharing of the API comes
        // from outside this factory.
        return provideStoreWiFiAPI$shopandscan_playstoreRelease(this.okHttpClientBuilderProvider.get());
    }
}
