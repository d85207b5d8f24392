/*
 * Builds the object graph behind the SDK's networking and storage. The Builder collects an
 * AppModule and a NetworkModule, and build() checks them, fills in a default ApiModule and
 * constructs the component. initialize() then chains the providers in dependency order: logging
 * interceptor, context, preferences helper, config holder, request interceptor, OkHttp client,
 * Moshi, Retrofit, ConstructorApi and finally DataManager. getDataManager and
 * getConfigMemoryHolder read cached providers, while getPreferencesHelper and getContext call
 * static helpers on the stored appModule.
 */
package io.constructor.injection.component;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;

import io.constructor.data.DataManager;
import io.constructor.data.DataManager_Factory;
import io.constructor.data.interceptor.RequestInterceptor;
import io.constructor.data.local.PreferencesHelper;
import io.constructor.data.memory.ConfigMemoryHolder;
import io.constructor.data.remote.ConstructorApi;
import io.constructor.injection.module.ApiModule;
import io.constructor.injection.module.AppModule;
import io.constructor.injection.module.ConfigMemoryHolderFactory;
import io.constructor.injection.module.ConstructorApiFactory;
import io.constructor.injection.module.ContextFactory;
import io.constructor.injection.module.HttpLoggingInterceptorFactory;
import io.constructor.injection.module.MoshiFactory;
import io.constructor.injection.module.NetworkModule;
import io.constructor.injection.module.OkHttpClientFactory;
import io.constructor.injection.module.PreferencesHelperFactory;
import io.constructor.injection.module.RequestInterceptorFactory;
import io.constructor.injection.module.RetrofitFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The App component provides {@link DataManager}, {@link PreferencesHelper},
 * {@link ConfigMemoryHolder}.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private ContextFactory contextProvider;

  private PreferencesHelperFactory preferencesHelperProvider;

  private Provider<ConfigMemoryHolder> configMemoryHolderProvider;

  private Provider<RequestInterceptor> requestInterceptorProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Moshi> moshiProvider;

  private Provider<retrofit2.Retrofit> retrofitProvider;

  private Provider<ConstructorApi> constructorApiProvider;

  private Provider<DataManager> dataManagerProvider;

  /**
   * Kept after initialize because getPreferencesHelper and getContext pass it to static provide
   * methods instead of going through a provider.
   */
  private AppModule appModule;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Builder builder.
   *
   * @return the builder
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appModule = builder.appModule;
    // DoubleCheck.provider is lazy and caching: the first get() builds the value, and every later
    // get() on this component returns the same instance.
    this.httpLoggingInterceptorProvider =
            DoubleCheck.provider(HttpLoggingInterceptorFactory.create(builder.networkModule));
    this.contextProvider = ContextFactory.create(builder.appModule);
    // Not wrapped with DoubleCheck.provider, unlike most providers here; every get() on it builds a new
    // PreferencesHelper for the request interceptor and Retrofit factories.
    this.preferencesHelperProvider = PreferencesHelperFactory.create(builder.appModule,
        contextProvider);
    // Because this is cached, the request interceptor and callers of getConfigMemoryHolder share
    // one ConfigMemoryHolder.
    this.configMemoryHolderProvider =
            DoubleCheck.provider(ConfigMemoryHolderFactory.create(builder.appModule));
    this.requestInterceptorProvider =
            DoubleCheck.provider(RequestInterceptorFactory
                    .create(builder.networkModule, preferencesHelperProvider,
                            configMemoryHolderProvider));
    // Both interceptors come from cached providers, so the client is built once, on the first
    // Retrofit request.
    this.okHttpClientProvider =
            DoubleCheck.provider(
                    OkHttpClientFactory.create(
                            builder.networkModule,
                            httpLoggingInterceptorProvider,
                            requestInterceptorProvider));
    this.moshiProvider = DoubleCheck.provider(MoshiFactory.create(builder.networkModule));
    // The same cached Moshi instance feeds Retrofit here and DataManager below.
    this.retrofitProvider =
            DoubleCheck.provider(
                    RetrofitFactory.create(
                            builder.networkModule,
                            okHttpClientProvider,
                            moshiProvider,
                            preferencesHelperProvider));
    // builder.apiModule cannot be null here, since build() creates one when none was set.
    this.constructorApiProvider =
            DoubleCheck.provider(ConstructorApiFactory.create(builder.apiModule, retrofitProvider));
    // The first getDataManager call builds the whole chain: ConstructorApi, then Retrofit, then
    // OkHttp and its interceptors.
    this.dataManagerProvider =
            DoubleCheck.provider(DataManager_Factory.create(constructorApiProvider, moshiProvider));
  }

  @Override
  public DataManager getDataManager() {
    return dataManagerProvider.get();
  }

  @Override
  public PreferencesHelper getPreferencesHelper() {
    // Each call asks AppModule for a fresh PreferencesHelper; nothing is cached here.
    return PreferencesHelperFactory.providePreferencesHelper(appModule, getContext());
  }

  @Override
  public ConfigMemoryHolder getConfigMemoryHolder() {
    return configMemoryHolderProvider.get();
  }

  /**
   * Gets context.
   *
   * @return the context
   */
  public Context getContext() {
    // Re-reads the context on each call; checkNotNull throws NullPointerException if the AppModule
    // was built with a null context.
    return ContextFactory.provideContext(appModule);
  }

  /**
   * The type Builder is used to create instance of this component.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private ApiModule apiModule;

    private Builder() {
    }

    /**
     * App module builder.
     *
     * @param appModule the app module
     * @return the builder
     */
    public Builder appModule(AppModule appModule) {
      // A null module fails here with NullPointerException rather than later in build().
      this.appModule = checkNotNull(appModule);
      return this;
    }

    /**
     * Builds and returns app component.
     *
     * @return {@link AppComponent}
     */
    public AppComponent build() {
      // AppModule and NetworkModule are required and a missing one raises IllegalStateException
      // naming its class; this builder has no setter for apiModule, so it is always defaulted
      // below.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Network module builder.
     *
     * @param networkModule the network module
     * @return the builder
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = checkNotNull(networkModule);
      return this;
    }
  }
}
