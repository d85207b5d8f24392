/*
 * Supplies system tokens. It fetches them with the grant type and scope of a SystemTokenRequest,
 * saves the access token and its expiry in the UserManager, and serves them from there. Refresh
 * failures go to the error logger and to Timber.
 */
package com.selrinex.mobile.selrinex.async.gateway;

import androidx.annotation.NonNull;

import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.serverapi.request.accountServer.BaseTokenRequest;
import com.selrinex.mobile.serverapi.request.accountServer.SystemTokenRequest;
import com.selrinex.mobile.serverapi.response.accountServer.SystemTokenResponse;
import com.selrinex.mobile.serverapi.rxjava.TokenServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException;
import com.selrinex.mobile.utils.FirebaseLoggingUtil;

import io.reactivex.Observable;

import java.util.Locale;

import timber.log.Timber;

public class SystemTokenGateway extends BaseTokenGateway<SystemTokenResponse> {

    private final FirebaseLoggingUtil errorReporter;

    public SystemTokenGateway(@NonNull UserManager userManager,
                              @NonNull TokenServerAPIObservable tokenApi,
                              @NonNull FirebaseLoggingUtil errorReporter) {
        super(userManager, tokenApi);
        this.errorReporter = errorReporter;
    }

    @Override
    protected String getAccessToken() {
        return tokenStore.getStoredToken();
    }

    @NonNull
    @Override
    protected Observable<SystemTokenResponse> fetchTokenResponse() {
        BaseTokenRequest request = new SystemTokenRequest();
        // A new request object is built for each fetch, and only its grantType and scope fields
        // are sent.
        return tokenApi.fetchSystemToken(request.grantType, request.scope);
    }

    @Override
    protected void onRefreshError(@NonNull RetrofitException error) {
        // Without an HTTP response, the message includes the whole exception and the status code
        // stays -1. With a response, the response code is logged and only the exception message is
        // used.
        String msg = String.format(Locale.US, "Error fetching SystemToken: %s", error);
        int statCode = -1;
        if (error.getResponse() != null) {
            statCode = error.getResponse().code();
            msg = String.format(Locale.US, "Error fetching SystemToken: %s", error.getMessage());
        }
        errorReporter.logError(FirebaseLoggingUtil.FirebaseLogType.SYSTEM_TOKEN_REFRESH_ERROR, statCode, msg, true);
        Timber.e(msg);
    }

    @Override
    protected long getRemainingTimeMillis() {
        return tokenStore.getTokenRemainingMillis(true);
    }

    @NonNull
    @Override
    protected Observable<String> onTokenFetched(@NonNull SystemTokenResponse token) {
        // Saving must come first, because bearerTokenSingle reads the stored token immediately.
        tokenStore.saveToken(token.accessToken, token.expiresIn);
        return bearerTokenSingle();
    }
}
