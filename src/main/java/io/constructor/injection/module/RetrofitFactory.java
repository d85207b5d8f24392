package io.constructor.injection.module;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import io.constructor.data.local.PreferencesHelper;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The type Retrofit factory provides a {@link Retrofit} instance.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule networkModule;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<com.squareup.moshi.Moshi> moshiProvider;

  /**
   * Like the request interceptor, this receives a newly built PreferencesHelper on each get(),
   * separate from the one the interceptor holds.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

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
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<com.squareup.moshi.Moshi> moshiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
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
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<com.squareup.moshi.Moshi> moshiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new RetrofitFactory(
        networkModule, okHttpClientProvider, moshiProvider, preferencesHelperProvider);
  }

  @Override
  public Retrofit get() {
    // Fetches the OkHttp client, Moshi and the preferences helper in that order on each call; the
    // Moshi instance comes from the same moshiProvider DataManager uses.
    return checkNotNull(
        networkModule.provideRetrofit(
            okHttpClientProvider.get(), moshiProvider.get(), preferencesHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
