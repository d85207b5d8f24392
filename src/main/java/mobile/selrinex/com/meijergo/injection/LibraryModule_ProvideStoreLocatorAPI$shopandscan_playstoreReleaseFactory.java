/*
 * Builds the StoreLocatorAPI from an OkHttpClient.Builder: get() resolves the builder from its
 * provider and hands it to LibraryModule.INSTANCE. The static create() wraps a builder provider in
 * a new factory, and the static provide method serves callers that already hold a builder.
 */
package mobile.selrinex.com.meijergo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.service.apis.StoreLocatorAPI;

import okhttp3.OkHttpClient;

public final class LibraryModule_ProvideStoreLocatorAPI$shopandscan_playstoreReleaseFactory implements Factory<StoreLocatorAPI> {
    private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

    public LibraryModule_ProvideStoreLocatorAPI$shopandscan_playstoreReleaseFactory(Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
        this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    }

    public static LibraryModule_ProvideStoreLocatorAPI$shopandscan_playstoreReleaseFactory create(Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
        return new LibraryModule_ProvideStoreLocatorAPI$shopandscan_playstoreReleaseFactory(okHttpClientBuilderProvider);
    }

    /**
     * checkNotNullFromProvides raises NullPointerException if the module returns null, so callers
     * always get a StoreLocatorAPI or an exception.
     */
    public static StoreLocatorAPI provideStoreLocatorAPI$shopandscan_playstoreRelease(OkHttpClient.Builder builder) {
        return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideStoreLocatorAPI$shopandscan_playstoreRelease(builder));
    }

    @Override // javax.inject.Provider
    public StoreLocatorAPI get() {
        // No instance is kept here; every call repeats the builder lookup and the module call.
        return provideStoreLocatorAPI$shopandscan_playstoreRelease(this.okHttpClientBuilderProvider.get());
    }
}
