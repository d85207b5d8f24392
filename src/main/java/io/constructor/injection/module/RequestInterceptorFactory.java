package io.constructor.injection.module;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import io.constructor.data.interceptor.RequestInterceptor;
import io.constructor.data.local.PreferencesHelper;
import io.constructor.data.memory.ConfigMemoryHolder;

import javax.inject.Provider;

/**
 * The {@link RequestInterceptor} factory.
 */
public final class RequestInterceptorFactory implements Factory<RequestInterceptor> {
  private final NetworkModule networkModule;

  /**
   * Fed from the unwrapped preferencesHelperProvider in DaggerAppComponent, so each get() here
   * receives a newly built PreferencesHelper.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ConfigMemoryHolder> configMemoryHolderProvider;

  /**
   * Instantiates a new Request interceptor factory.
   *
   * @param networkModule           the network module
   * @param preferencesHelperProvider the preferences helper provider
   * @param configMemoryHolderProvider the config memory holder provider
   */
  public RequestInterceptorFactory(
      NetworkModule networkModule,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ConfigMemoryHolder> configMemoryHolderProvider) {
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
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ConfigMemoryHolder> configMemoryHolderProvider) {
    return new RequestInterceptorFactory(
        networkModule, preferencesHelperProvider, configMemoryHolderProvider);
  }

  @Override
  public RequestInterceptor get() {
    // Fetches the preferences helper and then the config holder on every call; the holder comes
    // from the same provider that DaggerAppComponent returns from getConfigMemoryHolder.
    return checkNotNull(
        networkModule.provideRequestInterceptor(
            preferencesHelperProvider.get(), configMemoryHolderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
