/*
 * Supplies LegacyHomeDataSource instances for Dagger from eight providers: rewards service, home
 * content call, store, system and user token gateways, account API, DigitalMperksApi and user
 * manager. The constructor and create only store the providers. get resolves all eight and passes
 * them to newInstance, which calls the LegacyHomeDataSource constructor in the same order. To add,
 * remove or reorder a dependency, change the fields, both parameter lists of the constructor and
 * create, the get call and newInstance together, or the arguments will no longer line up.
 */
package com.selrinex.mobile.selrinex.activity.home.api;

import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway;
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;
import com.selrinex.mobile.serverapi.rxjava.observables.home.FetchHomeContentCall;
import com.selrinex.mobile.serverapi.services.RewardsService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LegacyHomeDataSource_Factory implements Factory<LegacyHomeDataSource> {
  // Each field holds a Provider rather than a value, so its dependency is looked up only when get
  // runs, not when the factory is built.
  private final Provider<RewardsService> rewardsServiceProvider;

  private final Provider<FetchHomeContentCall> fetchHomeContentCallProvider;

  private final Provider<StoreService2> storeProvider;

  // The system and user token gateways arrive through separate providers and stay separate
  // arguments through to the constructor.
  private final Provider<SystemTokenGateway> systemTokenGatewayProvider;

  private final Provider<UserTokenGateway> userTokenGatewayProvider;

  private final Provider<AccountServerAPIObservable> accountServerAPIProvider;

  private final Provider<DigitalMperksApi> digitalMperksApiProvider;

  private final Provider<UserManager> userManagerProvider;

  // Stores the providers only, and does not check them for null. A missing provider shows up only
  // later, when get calls it.
  public LegacyHomeDataSource_Factory(Provider<RewardsService> rewardsServiceProvider,
      Provider<FetchHomeContentCall> fetchHomeContentCallProvider,
      Provider<StoreService2> storeProvider,
      Provider<SystemTokenGateway> systemTokenGatewayProvider,
      Provider<UserTokenGateway> userTokenGatewayProvider,
      Provider<AccountServerAPIObservable> accountServerAPIProvider,
      Provider<DigitalMperksApi> digitalMperksApiProvider,
      Provider<UserManager> userManagerProvider) {
    this.rewardsServiceProvider = rewardsServiceProvider;
    this.fetchHomeContentCallProvider = fetchHomeContentCallProvider;
    this.storeProvider = storeProvider;
    this.systemTokenGatewayProvider = systemTokenGatewayProvider;
    this.userTokenGatewayProvider = userTokenGatewayProvider;
    this.accountServerAPIProvider = accountServerAPIProvider;
    this.digitalMperksApiProvider = digitalMperksApiProvider;
    this.userManagerProvider = userManagerProvider;
  }

  // A new LegacyHomeDataSource is built on every call. Any sharing of dependencies between calls
  // comes from how the providers are scoped.
  @Override
  public LegacyHomeDataSource get() {
    // Arguments are evaluated left to right, so the providers resolve in declaration order. If any
    // provider throws, no data source is built and the exception reaches the caller.
    return newInstance(rewardsServiceProvider.get(), fetchHomeContentCallProvider.get(), storeProvider.get(), systemTokenGatewayProvider.get(), userTokenGatewayProvider.get(), accountServerAPIProvider.get(), digitalMperksApiProvider.get(), userManagerProvider.get());
  }

  // Static entry point that matches the constructor exactly, with the same parameters in the same
  // order; nothing is resolved here.
  public static LegacyHomeDataSource_Factory create(
      Provider<RewardsService> rewardsServiceProvider,
      Provider<FetchHomeContentCall> fetchHomeContentCallProvider,
      Provider<StoreService2> storeProvider,
      Provider<SystemTokenGateway> systemTokenGatewayProvider,
      Provider<UserTokenGateway> userTokenGatewayProvider,
      Provider<AccountServerAPIObservable> accountServerAPIProvider,
      Provider<DigitalMperksApi> digitalMperksApiProvider,
      Provider<UserManager> userManagerProvider) {
    return new LegacyHomeDataSource_Factory(rewardsServiceProvider, fetchHomeContentCallProvider, storeProvider, systemTokenGatewayProvider, userTokenGatewayProvider, accountServerAPIProvider, digitalMperksApiProvider, userManagerProvider);
  }

  // Builds from values already resolved and skips the providers; get goes through here so the
  // constructor call lives in one place.
  public static LegacyHomeDataSource newInstance(RewardsService rewardsService,
      FetchHomeContentCall fetchHomeContentCall, StoreService2 store,
      SystemTokenGateway systemTokenGateway, UserTokenGateway userTokenGateway,
      AccountServerAPIObservable accountServerAPI, DigitalMperksApi digitalMperksApi,
      UserManager userManager) {
    return new LegacyHomeDataSource(rewardsService, fetchHomeContentCall, store, systemTokenGateway, userTokenGateway, accountServerAPI, digitalMperksApi, userManager);
  }
}
