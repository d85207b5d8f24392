package io.constructor.injection.module;

import static dagger.internal.h.c;

import dagger.internal.d;

import io.constructor.data.remote.ConstructorApi;

import javax.inject.a;

import retrofit2.t;

/**
 * The type Constructor api factory provides {@link ConstructorApi}.
 */
public final class ConstructorApiFactory implements d<ConstructorApi> {
  /**
   * When built through DaggerAppComponent, this is the default ApiModule created by its builder.
   */
  private final ApiModule apiModule;

  private final a<t> retrofitProvider;

  /**
   * Instantiates a new Constructor api factory.
   *
   * @param apiModule        the api module
   * @param retrofitProvider the retrofit provider
   */
  public ConstructorApiFactory(ApiModule apiModule,
      a<t> retrofitProvider) {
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
      a<t> retrofitProvider) {
    return new ConstructorApiFactory(apiModule, retrofitProvider);
  }

  @Override
  public ConstructorApi get() {
    // Retrofit is requested on every call and then handed to apiModule; whether the same Retrofit
    // comes back depends on how retrofitProvider is wrapped.
    return c(apiModule.provideConstructorApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
