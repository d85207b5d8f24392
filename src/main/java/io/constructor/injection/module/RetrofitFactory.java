package io.constructor.injection.module;

import static dagger.internal.h.c;

import dagger.internal.d;

import io.constructor.data.local.PreferencesHelper;

import javax.inject.a;

import okhttp3.OkHttpClient;

import retrofit2.t;

/**
 * The type Retrofit factory provides a {@link t} instance.
 */
public final class RetrofitFactory implements d<t> {
  private final NetworkModule networkModule;

  private final a<OkHttpClient> okHttpClientProvider;

  private final a<com.squareup.moshi.t> moshiProvider;

  /**
   * Like the request interceptor, this receives a newly built PreferencesHelper on each get(),
   * separate from the one the interceptor holds.
   */
  private final a<PreferencesHelper> preferencesHelperProvider;

  /**
   * Instantiates a new Retrofit factory.
   *
   * @param networkModule             the network module
   * @param okHttpClientProvider      the ok http client provider
   * @param moshiProvider             the moshi provider
   * @param preferencesHelperProvider the preferences helper provider
   */
  public RetrofitFactory(
      NetworkModule networkModule,
      a<OkHttpClient> okHttpClientProvider,
      a<com.squareup.moshi.t> moshiProvider,
      a<PreferencesHelper> preferencesHelperProvider) {
    this.networkModule = networkModule;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Create retrofit factory.
   *
   * @param networkModule             the network module
   * @param okHttpClientProvider      the {@link OkHttpClient} provider
   * @param moshiProvider             the moshi provider
   * @param preferencesHelperProvider the preferences helper provider
   * @return  {@link RetrofitFactory}
   */
  public static RetrofitFactory create(
      NetworkModule networkModule,
      a<OkHttpClient> okHttpClientProvider,
      a<com.squareup.moshi.t> moshiProvider,
      a<PreferencesHelper> preferencesHelperProvider) {
    return new RetrofitFactory(
        networkModule, okHttpClientProvider, moshiProvider, preferencesHelperProvider);
  }

  @Override
  public t get() {
    // Fetches the OkHttp client, Moshi and the preferences helper in that order on each call; the
    // Moshi instance comes from the same moshiProvider DataManager uses.
    return c(
        networkModule.provideRetrofit(
            okHttpClientProvider.get(), moshiProvider.get(), preferencesHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
