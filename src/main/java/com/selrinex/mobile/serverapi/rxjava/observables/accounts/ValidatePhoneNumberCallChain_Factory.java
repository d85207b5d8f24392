/*
 * Builds ValidatePhoneNumberCallChain instances for the Dagger object graph from an account server
 * API provider and a system token gateway provider. get reads both providers each time it runs and
 * passes the values to newInstance, which calls the constructor, so each get returns a new chain.
 * create only wraps the providers.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.accounts;

import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidatePhoneNumberCallChain_Factory implements Factory<ValidatePhoneNumberCallChain> {
    private final Provider<AccountServerAPIObservable> accountAPIProvider;
    private final Provider<SystemTokenGateway> systemTokenGatewayProvider;

    public ValidatePhoneNumberCallChain_Factory(Provider<AccountServerAPIObservable> accountAPIProvider,
                                                Provider<SystemTokenGateway> systemTokenGatewayProvider) {
        this.accountAPIProvider = accountAPIProvider;
        this.systemTokenGatewayProvider = systemTokenGatewayProvider;
    }

    public static ValidatePhoneNumberCallChain_Factory create(Provider<AccountServerAPIObservable> accountAPIProvider,
                                                              Provider<SystemTokenGateway> systemTokenGatewayProvider) {
        return new ValidatePhoneNumberCallChain_Factory(accountAPIProvider, systemTokenGatewayProvider);
    }

    /**
     * Here the argument order is account API, then token gateway, the reverse of the email
     * validation factory, because this follows the chain's constructor parameters.
     */
    @Override
    public ValidatePhoneNumberCallChain get() {
        return newInstance(accountAPIProvider.get(), systemTokenGatewayProvider.get());
    }

    public static ValidatePhoneNumberCallChain newInstance(AccountServerAPIObservable accountAPI, SystemTokenGateway systemTokenGateway) {
        return new ValidatePhoneNumberCallChain(accountAPI, systemTokenGateway);
    }
}
