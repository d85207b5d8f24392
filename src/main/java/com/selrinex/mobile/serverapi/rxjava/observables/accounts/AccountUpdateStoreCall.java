/*
 * Sends a store update for one digital ID and store ID and turns a failed response into an error.
 * The constructor takes its dependencies from the Hilt entry point, and getObservable chains token
 * retrieval, the server call and validate.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.accounts;

import androidx.annotation.NonNull;

import com.selrinex.mobile.selrinex.Selrinex;
import com.selrinex.mobile.selrinex.async.commands.selrinexAccount.SelrinexAccountEntryPoint;
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.serverapi.errorType.AccountServiceErrorType;
import com.selrinex.mobile.serverapi.request.accountServer.UpdateStoreRequest;
import com.selrinex.mobile.serverapi.response.accountServer.UpdateStoreResponse;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException;
import com.selrinex.mobile.serverapi.rxjava.observables.AbstractCall;

import dagger.hilt.android.EntryPointAccessors;

import io.reactivex.Observable;

public class AccountUpdateStoreCall extends AbstractCall<UpdateStoreResponse> {

    private final UserTokenGateway userTokenGatewayRxJava;

    private final long digitalID;
    private final int storeID;

    private final AccountServerAPIObservable accountServerAPI;

    /**
     * Requires Selrinex.getAppContext() to return a context that Hilt can use before this runs.
     * The API and gateway are resolved once here.
     */
    public AccountUpdateStoreCall(final long digitalID, final int storeID){
        final SelrinexAccountEntryPoint entryPoint = EntryPointAccessors.fromApplication(Selrinex.getAppContext(), SelrinexAccountEntryPoint.class);
        this.accountServerAPI = entryPoint.getAccountServerApiRxJava();
        this.userTokenGatewayRxJava = entryPoint.getUserTokenGatewayRxJava();

        this.digitalID = digitalID;
        this.storeID = storeID;
    }


    @Override
    @NonNull
    protected Observable<UpdateStoreResponse> getObservable() {
        // The request is built fresh on each getObservable call from the IDs fixed at
        // construction.
        final UpdateStoreRequest request = new UpdateStoreRequest(digitalID, storeID);
        return userTokenGatewayRxJava
                .getToken()
                .flatMap(token -> accountServerAPI.updateStore(token, request)
                        .flatMap(this::validate));
    }

    /**
     * A null response, or one with success false, throws UPDATE_STORE_ERROR. Because this runs
     * inside flatMap, RxJava delivers the throw to subscribers as onError.
     */
    private Observable<UpdateStoreResponse> validate(final UpdateStoreResponse response){
        if (response != null && response.success){
            return Observable.just(response);
        } else {
           throw RetrofitException.serverError(AccountServiceErrorType.UPDATE_STORE_ERROR);
        }
    }

}
