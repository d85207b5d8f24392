/*
 * Builds GetAndroidPayLoyaltyCardInfoCall instances for the Dagger object graph from providers of
 * the account server API and the user token gateway. create wraps the providers in a new factory.
 * get resolves both providers when it is called and passes the values to newInstance, which calls
 * the constructor directly, so every get returns a separate call object.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.androidPay;

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAndroidPayLoyaltyCardInfoCall_Factory implements Factory<GetAndroidPayLoyaltyCardInfoCall> {
    private final Provider<AccountServerAPIObservable> accountServerApiProvider;
    private final Provider<UserTokenGateway> userTokenGatewayProvider;

    /**
     * Only stores the providers; they are not called until get runs.
     */
    public GetAndroidPayLoyaltyCardInfoCall_Factory(Provider<AccountServerAPIObservable> accountServerApiProvider,
                                                    Provider<UserTokenGateway> userTokenGatewayProvider) {
        this.accountServerApiProvider = accountServerApiProvider;
        this.userTokenGatewayProvider = userTokenGatewayProvider;
    }

    public static GetAndroidPayLoyaltyCardInfoCall_Factory create(Provider<AccountServerAPIObservable> accountServerApiProvider,
                                                                  Provider<UserTokenGateway> userTokenGatewayProvider) {
        return new GetAndroidPayLoyaltyCardInfoCall_Factory(accountServerApiProvider, userTokenGatewayProvider);
    }

    @Override
    public GetAndroidPayLoyaltyCardInfoCall get() {
        return newInstance(accountServerApiProvider.get(), userTokenGatewayProvider.get());
    }

    /**
     * Direct construction path for callers that already hold both dependencies, with the account
     * API first and the token gateway second.
     */
    public static GetAndroidPayLoyaltyCardInfoCall newInstance(AccountServerAPIObservable accountServerApi,
                                                               UserTokenGateway userTokenGateway) {
        return new GetAndroidPayLoyaltyCardInfoCall(accountServerApi, userTokenGateway);
    }
}
