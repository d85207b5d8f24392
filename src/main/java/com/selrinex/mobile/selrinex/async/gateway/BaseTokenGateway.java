/*
 * Hands out bearer tokens through an AsyncSubject and refreshes them from the token server when
 * fewer than 30 seconds remain. getToken either starts a fetch, whose result flows through
 * onTokenFetched into the subject, or fills the subject with a "Bearer " string built from
 * getAccessToken. The loading flag lets callers who arrive mid-fetch share one request. Subclasses
 * supply the request, the storage step, the token lookup, the remaining lifetime and the error
 * reporting.
 */
package com.selrinex.mobile.selrinex.async.gateway;

import androidx.annotation.NonNull;

import com.selrinex.mobile.core.util.authentication.TokenProvider;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.serverapi.rxjava.TokenServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.callAdapters.RxJavaErrorHandlingCallAdapterFactory;
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public abstract class BaseTokenGateway<T> implements TokenProvider {

    @NonNull
    protected final TokenServerAPIObservable tokenApi;
    @NonNull
    protected final UserManager tokenStore;

    /**
     * Example: 29,999 ms remaining is below the threshold and triggers a refresh, while exactly
     * 30,000 ms does not.
     */
    private final long refreshThresholdMillis                   = TimeUnit.SECONDS.toMillis(30);

    private boolean                 loading                     = false;
    private   io.reactivex.subjects.AsyncSubject<String> tokenSubject;

    BaseTokenGateway(@NonNull UserManager tokenStore, @NonNull TokenServerAPIObservable tokenApi) {
        this.tokenStore = tokenStore;
        this.tokenApi = tokenApi;
        tokenSubject = io.reactivex.subjects.AsyncSubject.create();
    }

    /**
     * Runs from doOnSubscribe. The Disposable is not read; it is there only to match the consumer
     * the operator expects.
     */
    private void markLoading(Disposable d) throws Exception {
        loading = true;
    }

    private synchronized void markIdle() throws Exception {
        loading = false;
    }

    @NonNull
    protected abstract Observable<T> fetchTokenResponse();
    @NonNull
    protected abstract Observable<String> onTokenFetched(@NonNull T token);
    @NonNull
    protected Observable<String> bearerTokenSingle() {
        // Observable.just captures the token when this method is called, so the store must already
        // hold the new token before it runs.
        return Observable.just("Bearer " + getAccessToken());
    }
    protected abstract void onRefreshError(@NonNull RetrofitException error);

    protected abstract String getAccessToken();
    protected abstract long getRemainingTimeMillis();

    protected boolean needsRefresh() {
        return getRemainingTimeMillis() < refreshThresholdMillis;
    }

    @NonNull
    @Override
    public synchronized io.reactivex.subjects.AsyncSubject<String> getToken() {

        // While a fetch is in flight, neither branch runs and the caller gets the subject that
        // fetch is already filling.
        if (!loading && needsRefresh()) {
            tokenSubject = io.reactivex.subjects.AsyncSubject.create();

            // doOnError reports the failure and the error still reaches tokenSubject. Because
            // doOnSubscribe sits below subscribeOn, markLoading runs on the calling thread inside
            // this synchronized method, so loading is already true when it returns. doOnTerminate
            // clears the flag on both success and error.
            fetchTokenResponse()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnError(this::handleError)
                .flatMap(this::onTokenFetched)
                .doOnSubscribe(this::markLoading)
                .doOnTerminate(this::markIdle)
                .subscribe(tokenSubject);
        } else if (!loading) {
            // A subject that still has observers is reused rather than replaced, so those
            // observers keep receiving from it.
            if (!tokenSubject.hasObservers()) {
                tokenSubject = io.reactivex.subjects.AsyncSubject.create();
            }
            bearerTokenSingle().subscribe(tokenSubject);
        }

        return tokenSubject;
    }

    /**
     * Throwables that are not RetrofitExceptions are converted first, so onRefreshError always
     * receives a RetrofitException.
     */
    private void handleError(Throwable throwable) {
        if (throwable instanceof RetrofitException) {
            onRefreshError((RetrofitException) throwable);
        } else {
            onRefreshError(RxJavaErrorHandlingCallAdapterFactory.asRetrofitException(throwable));
        }
    }
}
