package io.constructor.injection.module;

import static dagger.internal.h.c;

import dagger.internal.d;

import io.constructor.data.interceptor.RequestInterceptor;
import io.constructor.data.local.PreferencesHelper;
import io.constructor.data.memory.ConfigMemoryHolder;

import javax.inject.a;

/**
 * The {@link RequestInterceptor} factory.
 */
public final class RequestInterceptorFactory implements d<RequestInterceptor> {
  private final NetworkModule networkModule;

  /**
   * Fed from the unwrapped preferencesHelperProvider in DaggerAppComponent, so each get() here
   * receives a newly built PreferencesHelper.
   */
  private final a<PreferencesHelper> preferencesHelperProvider;

  private final a<ConfigMemoryHolder> configMemoryHolderProvider;

  /**
   * Instantiates a new Request interceptor factory.
   *
   * @param networkModule           the network module
   * @param preferencesHelperProvider the preferences helper provider
   * @param configMemoryHolderProvider the config memory holder provider
   */
  public RequestInterceptorFactory(
      NetworkModule networkModule,
      a<PreferencesHelper> preferencesHelperProvider,
      a<ConfigMemoryHolder> configMemoryHolderProvider) {
    this.networkModule = networkModule;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.configMemoryHolderProvider = configMemoryHolderProvider;
  }

  /**
   * Create request interceptor factory.
   *
   * @param networkModule            the network module
   * @param preferencesHelperProvider  the preferences helper provider
   * @param configMemoryHolderProvider the config memory holder provider
   * @return the request interceptor factory
   */
  public static RequestInterceptorFactory create(
      NetworkModule networkModule,
      a<PreferencesHelper> preferencesHelperProvider,
      a<ConfigMemoryHolder> configMemoryHolderProvider) {
    return new RequestInterceptorFactory(
        networkModule, preferencesHelperProvider, configMemoryHolderProvider);
  }

  @Override
  public RequestInterceptor get() {
    // Fetches the preferences helper and then the config holder on every call; the holder comes
    // from the same provider that DaggerAppComponent returns from getConfigMemoryHolder.
    return c(
        networkModule.provideRequestInterceptor(
            preferencesHelperProvider.get(), configMemoryHolderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
