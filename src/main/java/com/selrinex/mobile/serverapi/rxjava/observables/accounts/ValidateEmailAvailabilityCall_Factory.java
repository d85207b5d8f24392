/*
 * Builds ValidateEmailAvailabilityCall instances for the Dagger object graph from a system token
 * gateway provider and an account server API provider. get resolves both providers when it is
 * called and hands the values to newInstance, which calls the constructor, so each get returns a
 * new call object. create only wraps the providers in a new factory.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.accounts;

import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateEmailAvailabilityCall_Factory implements Factory<ValidateEmailAvailabilityCall> {
    private final Provider<SystemTokenGateway> systemTokenGatewayProvider;
    private final Provider<AccountServerAPIObservable> accountAPIProvider;

    public ValidateEmailAvailabilityCall_Factory(Provider<SystemTokenGateway> systemTokenGatewayProvider, Provider<AccountServerAPIObservable> accountAPIProvider) {
        this.systemTokenGatewayProvider = systemTokenGatewayProvider;
        this.accountAPIProvider = accountAPIProvider;
    }

    public static ValidateEmailAvailabilityCall_Factory create(Provider<SystemTokenGateway> systemTokenGatewayProvider,
                                                               Provider<AccountServerAPIObservable> accountAPIProvider) {
        return new ValidateEmailAvailabilityCall_Factory(systemTokenGatewayProvider, accountAPIProvider);
    }

    /**
     * The token gateway is passed first and the account API second, which matches the
     * constructor's parameter order.
     */
    @Override
    public ValidateEmailAvailabilityCall get() {
        return newInstance(systemTokenGatewayProvider.get(), accountAPIProvider.get());
    }

    public static ValidateEmailAvailabilityCall newInstance(SystemTokenGateway systemTokenGateway, AccountServerAPIObservable accountAPI) {
        return new ValidateEmailAvailabilityCall(systemTokenGateway, accountAPI);
    }
}
