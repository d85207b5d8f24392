/*
 * Builds AzureHomeDataSource instances for Dagger by keeping one Provider per constructor argument
 * and resolving all four only when get is called. The constructor and create only store the
 * providers. get passes the resolved values to the static newInstance, so the argument order there
 * must match the AzureHomeDataSource constructor.
 */
package com.selrinex.mobile.selrinex.activity.home.api;

import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.serverapi.NewAzureAPIObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AzureHomeDataSource_Factory implements Factory<AzureHomeDataSource> {
  // Holds a Provider rather than a value, so the API observable is looked up at each get, not when
  // the factory is built.
  private final Provider<NewAzureAPIObservable> newAzureAPIObservableProvider;

  private final Provider<LegacyHomeDataSource> legacyHomeDataSourceProvider;

  private final Provider<StoreService2> storeProvider;

  private final Provider<UserManager> userManagerProvider;

  public AzureHomeDataSource_Factory(
      Provider<NewAzureAPIObservable> newAzureAPIObservableProvider,
      Provider<LegacyHomeDataSource> legacyHomeDataSourceProvider,
      Provider<StoreService2> storeProvider, Provider<UserManager> userManagerProvider) {
    this.newAzureAPIObservableProvider = newAzureAPIObservableProvider;
    this.legacyHomeDataSourceProvider = legacyHomeDataSourceProvider;
    this.storeProvider = storeProvider;
    this.userManagerProvider = userManagerProvider;
  }

  // Every call asks all four providers again, so whether two data sources share a dependency
  // depends only on how each provider is scoped.
  @Override
  public AzureHomeDataSource get() {
    return newInstance(newAzureAPIObservableProvider.get(), legacyHomeDataSourceProvider.get(), storeProvider.get(), userManagerProvider.get());
  }

  // Wraps the providers without resolving any of them.
  public static AzureHomeDataSource_Factory create(
      Provider<NewAzureAPIObservable> newAzureAPIObservableProvider,
      Provider<LegacyHomeDataSource> legacyHomeDataSourceProvider,
      Provider<StoreService2> storeProvider, Provider<UserManager> userManagerProvider) {
    return new AzureHomeDataSource_Factory(newAzureAPIObservableProvider, legacyHomeDataSourceProvider, storeProvider, userManagerProvider);
  }

  // Builds from values already in hand and skips the providers; get goes through here so the
  // constructor call lives in one place. A LegacyHomeDataSource is one of its inputs.
  public static AzureHomeDataSource newInstance(NewAzureAPIObservable newAzureAPIObservable,
      LegacyHomeDataSource legacyHomeDataSource, StoreService2 store, UserManager userManager) {
    return new AzureHomeDataSource(newAzureAPIObservable, legacyHomeDataSource, store, userManager);
  }
}
