/*
 * Wraps the token, account and preferences server APIs in RxJava Observables. Every method except
 * getUserTokenResponseObservable first gets a token from a gateway and then, through flatMap,
 * issues the API call with it. A gateway error therefore ends the stream before any request is
 * sent, and each emitted token starts one request. The user token backs the preference and account
 * reads, while account creation and the two opt-in updates use the system token. Only
 * getUserTokenResponseObservable inspects the server's answer and turns a failure into an error.
 */
package com.selrinex.mobile.serverapi.services;

import androidx.annotation.NonNull;

import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;
import com.selrinex.mobile.accounts.service.models.network.CreateAccountRequest;
import com.selrinex.mobile.core.models.user.Account;
import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway;
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.models.preferences.SettingsPreferences;
import com.selrinex.mobile.serverapi.errorType.AccountServiceErrorType;
import com.selrinex.mobile.serverapi.request.accountServer.UserTokenRequest;
import com.selrinex.mobile.serverapi.response.accountServer.GetSelrinexAccountResponse;
import com.selrinex.mobile.serverapi.response.accountServer.NestedUpdateConfirmationResponse;
import com.selrinex.mobile.serverapi.response.accountServer.UpdateConfirmationResponse;
import com.selrinex.mobile.serverapi.response.accountServer.UserTokenResponse;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.PreferencesAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.TokenServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException;
import com.selrinex.mobile.utils.StringUtils;

import io.reactivex.Observable;

import retrofit2.Response;

public class AccountService {

    private final TokenServerAPIObservable tokenServerAPI;
    private final AccountServerAPIObservable accountServerAPI;
    private final PreferencesAPIObservable preferencesAPI;
    private final AnalyticsTracker analyticsEngine;
    private final SystemTokenGateway systemTokenGateway;
    private final UserTokenGateway userTokenGateway;

    public AccountService(
            @NonNull UserTokenGateway userTokenGateway,
            @NonNull TokenServerAPIObservable tokenServerAPI,
            @NonNull AccountServerAPIObservable accountServerAPI,
            @NonNull PreferencesAPIObservable preferencesAPI,
            @NonNull SystemTokenGateway systemTokenGateway,
            @NonNull AnalyticsTracker analyticsEngine
    ) {
        this.userTokenGateway = userTokenGateway;
        this.tokenServerAPI = tokenServerAPI;
        this.accountServerAPI = accountServerAPI;
        this.preferencesAPI = preferencesAPI;
        this.systemTokenGateway = systemTokenGateway;
        this.analyticsEngine = analyticsEngine;
    }

    @NonNull
    public Observable<UserTokenResponse> getUserTokenResponseObservable(String username, String password) {
        // Only the username and password come from the caller; grantType and scope are read from
        // the UserTokenRequest object built here.
        UserTokenRequest request = new UserTokenRequest(username, password);
        return tokenServerAPI.fetchUserToken(
                request.grantType, request.scope, request.userName, request.password)
                .flatMap(response -> {
                    // Any response that reports failure becomes a TOKEN_ERROR server error. The
                    // analytics event is sent only when that failed response also lacks a refresh
                    // token, so a failure that still carries one errors without being tracked.
                    if (!response.isSuccess()) {
                        if (StringUtils.isNullOrEmpty(response.refreshToken)) {
                            analyticsEngine.track(
                                    TrackingFactory.createAction("event: get USER token"),
                                    TrackingFactory.createExtra("errorType", "server error"),
                                    TrackingFactory.createExtra("errorMessage", "server error"),
                                    TrackingFactory.createExtra("error", "Refresh token is missing")
                            );
                        }
                        return Observable.error(RetrofitException.serverError(AccountServiceErrorType.TOKEN_ERROR));
                    }
                    // A successful response is emitted unchanged, so the caller reads the tokens
                    // from it directly.
                    return Observable.just(response);
                });
    }

    @NonNull
    public Observable<SettingsPreferences> getSettingsPreferences(long accountId) {
        // The inner flatMap to Observable.just acts as a map: each preferences list is turned into
        // exactly one SettingsPreferences.
        return userTokenGateway.getToken()
                .flatMap(token -> preferencesAPI.getSelrinexPreferences(token, accountId)
                        .flatMap(listPreferences -> Observable.just(SettingsPreferences.fromPreferencesDataResponse(listPreferences))));
    }

    @NonNull
    public Observable<UpdateConfirmationResponse> createNewAccount(@NonNull Account mperksAccount) {
        // Uses the system token, not the user token, and wraps the Account in a
        // CreateAccountRequest before sending it.
        return systemTokenGateway.getToken()
                .flatMap(token -> accountServerAPI.createNewAccount(token, new CreateAccountRequest(mperksAccount)));
    }

    @NonNull
    public Observable<Response<GetSelrinexAccountResponse>> getAccount(long accountId) {
        // Emits the whole Retrofit Response and applies no status check here, so the caller must
        // read the status and body itself.
        return userTokenGateway.getToken()
                .flatMap(token -> accountServerAPI.getSelrinexAccount(token, accountId));
    }

    @NonNull
    public Observable<NestedUpdateConfirmationResponse> setSelrinexNewsUpdatedOption(long accountId, boolean optedIn, boolean success) {
        // optedIn and success are forwarded exactly as given; nothing here validates them or
        // relates one to the other.
        return systemTokenGateway.getToken()
                .flatMap(token -> accountServerAPI.setSelrinexNewsUpdateOption(token, accountId, optedIn, success));
    }

    @NonNull
    public Observable<NestedUpdateConfirmationResponse> setMperksTextUpdate(long accountId, boolean optedIn, boolean success) {
        // Works like setSelrinexNewsUpdatedOption, with the same system token and the same
        // pass-through flags, but calls the text-update endpoint.
        return systemTokenGateway.getToken()
                .flatMap(token -> accountServerAPI.setMperksTextUpdate(token, accountId, optedIn, success));
    }
}
