package io.constructor.injection.module;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import io.constructor.data.remote.ConstructorApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The type Constructor api factory provides {@link ConstructorApi}.
 */
public final class ConstructorApiFactory implements Factory<ConstructorApi> {
  /**
   * When built through DaggerAppComponent, this is the default ApiModule created by its builder.
   */
  private final ApiModule apiModule;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Instantiates a new Constructor api factory.
   *
   * @param apiModule        the api module
   * @param retrofitProvider the retrofit provider
   */
  public ConstructorApiFactory(ApiModule apiModule,
      Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Create constructor api factory.
   *
   * @param apiModule        the api module
   * @param retrofitProvider the retrofit provider
   * @return {@link ConstructorApiFactory}
   */
  public static ConstructorApiFactory create(ApiModule apiModule,
      Provider<Retrofit> retrofitProvider) {
    return new ConstructorApiFactory(apiModule, retrofitProvider);
  }

  @Override
  public ConstructorApi get() {
    // Retrofit is requested on every call and then handed to apiModule; whether the same Retrofit
    // comes back depends on how retrofitProvider is wrapped.
    return checkNotNull(apiModule.provideConstructorApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
