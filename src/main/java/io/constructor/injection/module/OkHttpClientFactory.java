package io.constructor.injection.module;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import io.constructor.data.interceptor.RequestInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The OkHttpClient factory provides {@link OkHttpClient}.
 */
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule networkModule;

    private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    private final Provider<RequestInterceptor> requestInterceptorProvider;

    /**
     * Instantiates a new OkHttpClient factory.
     *
     * @param networkModule                 the network module
     * @param httpLoggingInterceptorProvider the http logging interceptor provider
     * @param requestInterceptorProvider    the request interceptor provider
     */
    public OkHttpClientFactory(
            NetworkModule networkModule,
            Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
            Provider<RequestInterceptor> requestInterceptorProvider) {
        // All three arguments are stored as given; DaggerAppComponent assigns both providers
        // before creating this factory, so neither is null there.
        this.networkModule = networkModule;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
        this.requestInterceptorProvider = requestInterceptorProvider;
    }

    /**
     * Create ok http client factory.
     *
     * @param networkModule                 the network module
     * @param httpLoggingInterceptorProvider the http logging interceptor provider
     * @param requestInterceptorProvider    the request interceptor provider
     * @return the ok http client factory
     */
    public static OkHttpClientFactory create(
            NetworkModule networkModule,
            Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
            Provider<RequestInterceptor> requestInterceptorProvider) {
        return new OkHttpClientFactory(
                networkModule, httpLoggingInterceptorProvider, requestInterceptorProvider);
    }

    @Override
    public OkHttpClient get() {
        // Both interceptors are fetched on each call, the logging one first, and passed in that
        // order; keep the argument order matching provideOkHttpClient's parameters.
        return checkNotNull(
                networkModule.provideOkHttpClient(
                        httpLoggingInterceptorProvider.get(), requestInterceptorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
