/*
 * Builds FetchGeneralSettingsCall objects for Dagger. It holds one Provider per constructor
 * dependency and resolves all seven only when get() runs. The constructor and create() just store
 * the providers, so nothing is looked up while the graph is wired. newInstance() is the one place
 * that maps resolved dependencies onto the FetchGeneralSettingsCall constructor, and get() feeds
 * it the providers' current values. Each get() call yields a distinct FetchGeneralSettingsCall.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.settings;

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.persistence.StoreManager;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;
import com.selrinex.mobile.serverapi.rxjava.PreferencesAPIObservable;
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchGeneralSettingsCall_Factory implements Factory<FetchGeneralSettingsCall> {
  /**
   * Providers are kept instead of resolved objects, so each get() asks for values again. Whether
   * those values are shared or new depends on the binding behind each Provider, not on this class.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserTokenGateway> userTokenGatewayRxJavaProvider;

  private final Provider<AccountServerAPIObservable> accountServerAPIObservableProvider;

  private final Provider<PreferencesAPIObservable> preferencesAPIObservableProvider;

  private final Provider<DigitalMperksApi> digitalMperksApiProvider;

  private final Provider<StoreInfoRepository> storeInfoRepositoryProvider;

  private final Provider<StoreManager> storeManagerProvider;

  /**
   * Stores the seven providers without null checks, so a null provider fails only when get() calls
   * it.
   */
  public FetchGeneralSettingsCall_Factory(Provider<UserManager> userManagerProvider,
      Provider<UserTokenGateway> userTokenGatewayRxJavaProvider,
      Provider<AccountServerAPIObservable> accountServerAPIObservableProvider,
      Provider<PreferencesAPIObservable> preferencesAPIObservableProvider,
      Provider<DigitalMperksApi> digitalMperksApiProvider,
      Provider<StoreInfoRepository> storeInfoRepositoryProvider, Provider<StoreManager> storeManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.userTokenGatewayRxJavaProvider = userTokenGatewayRxJavaProvider;
    this.accountServerAPIObservableProvider = accountServerAPIObservableProvider;
    this.preferencesAPIObservableProvider = preferencesAPIObservableProvider;
    this.digitalMperksApiProvider = digitalMperksApiProvider;
    this.storeInfoRepositoryProvider = storeInfoRepositoryProvider;
    this.storeManagerProvider = storeManagerProvider;
  }

  /**
   * Equivalent to the constructor and adds no caching, so calling it twice gives two independent
   * factories.
   */
  public static FetchGeneralSettingsCall_Factory create(Provider<UserManager> userManagerProvider,
      Provider<UserTokenGateway> userTokenGatewayRxJavaProvider,
      Provider<AccountServerAPIObservable> accountServerAPIObservableProvider,
      Provider<PreferencesAPIObservable> preferencesAPIObservableProvider,
      Provider<DigitalMperksApi> digitalMperksApiProvider,
      Provider<StoreInfoRepository> storeInfoRepositoryProvider, Provider<StoreManager> storeManagerProvider) {
    return new FetchGeneralSettingsCall_Factory(userManagerProvider,
        userTokenGatewayRxJavaProvider, accountServerAPIObservableProvider,
        preferencesAPIObservableProvider, digitalMperksApiProvider, storeInfoRepositoryProvider,
        storeManagerProvider);
  }

  /**
   * Values are passed by position, so this argument order must match the FetchGeneralSettingsCall
   * constructor's parameter order. Callers can also use it directly with hand-built dependencies
   * and skip the providers.
   */
  public static FetchGeneralSettingsCall newInstance(UserManager userManager,
      UserTokenGateway userTokenGatewayRxJava,
      AccountServerAPIObservable accountServerAPIObservable,
      PreferencesAPIObservable preferencesAPIObservable, DigitalMperksApi digitalMperksApi,
      StoreInfoRepository storeInfoRepository, StoreManager storeManager) {
    return new FetchGeneralSettingsCall(userManager, userTokenGatewayRxJava,
        accountServerAPIObservable, preferencesAPIObservable, digitalMperksApi, storeInfoRepository,
        storeManager);
  }

  @Override
  public FetchGeneralSettingsCall get() {
    // Java evaluates arguments left to right, so the providers are asked in this order on every
    // call. For example, if storeInfoRepositoryProvider.get() throws, the five providers before it
    // have already been resolved and no FetchGeneralSettingsCall is built.
    return newInstance(userManagerProvider.get(), userTokenGatewayRxJavaProvider.get(), accountServerAPIObservableProvider.get(), preferencesAPIObservableProvider.get(), digitalMperksApiProvider.get(), storeInfoRepositoryProvider.get(), storeManagerProvider.get());
  }
}
