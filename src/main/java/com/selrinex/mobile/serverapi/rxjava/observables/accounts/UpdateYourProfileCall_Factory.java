/*
 * Builds UpdateYourProfileCall instances for the Dagger object graph from three providers: the
 * account server API, the preferences API and the user token gateway. create only wraps the
 * providers in a new factory. get asks each provider for a value when it is called and passes the
 * values to newInstance, which calls the constructor directly. Because get calls the constructor
 * every time, each get returns a new UpdateYourProfileCall.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.accounts;

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.PreferencesAPIObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateYourProfileCall_Factory implements Factory<UpdateYourProfileCall> {
    private final Provider<AccountServerAPIObservable> accountServerApiProvider;
    private final Provider<PreferencesAPIObservable> preferencesApiProvider;
    private final Provider<UserTokenGateway> userTokenGatewayProvider;

    /**
     * Stores the providers without calling them; nothing is resolved until get runs.
     */
    public UpdateYourProfileCall_Factory(Provider<AccountServerAPIObservable> accountServerApiProvider,
                                         Provider<PreferencesAPIObservable> preferencesApiProvider,
                                         Provider<UserTokenGateway> userTokenGatewayProvider) {
        this.accountServerApiProvider = accountServerApiProvider;
        this.preferencesApiProvider = preferencesApiProvider;
        this.userTokenGatewayProvider = userTokenGatewayProvider;
    }

    public static UpdateYourProfileCall_Factory create(Provider<AccountServerAPIObservable> accountServerApiProvider,
                                                       Provider<PreferencesAPIObservable> preferencesApiProvider,
                                                       Provider<UserTokenGateway> userTokenGatewayProvider) {
        return new UpdateYourProfileCall_Factory(accountServerApiProvider, preferencesApiProvider, userTokenGatewayProvider);
    }

    /**
     * The providers are read in constructor argument order: account API, then preferences API,
     * then token gateway.
     */
    @Override
    public UpdateYourProfileCall get() {
        return newInstance(accountServerApiProvider.get(),
                preferencesApiProvider.get(),
                userTokenGatewayProvider.get());
    }

    /**
     * Static path for callers that already hold the three dependencies and need no providers.
     */
    public static UpdateYourProfileCall newInstance(AccountServerAPIObservable accountServerApi,
                                                    PreferencesAPIObservable preferencesApi,
                                                    UserTokenGateway userTokenGateway) {
        return new UpdateYourProfileCall(accountServerApi, preferencesApi, userTokenGateway);
    }
}
