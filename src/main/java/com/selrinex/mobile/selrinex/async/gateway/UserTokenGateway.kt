/*
 * Obtains and refreshes the user token as an RxJava stream. fetchTokenResponse queues an
 * AsyncSubject with the shared TokenRequestQueue. Once that subject emits and completes, a
 * successful response is passed on, and an unsuccessful one is exchanged for a refresh using the
 * stored refresh token. onTokenFetched saves a successful response to tokenStore and completes the
 * queued requests. Failures there or in onRefreshError fail the queued requests and are reported
 * to Firebase logging and the event bus.
 */
package com.selrinex.mobile.selrinex.async.gateway

import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.util.rxjava.RxEventBus
import com.selrinex.mobile.event.account.AccountErrorEvent
import com.selrinex.mobile.selrinex.dagger.ApiModule
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.serverapi.errorType.AccountServiceErrorType
import com.selrinex.mobile.serverapi.request.accountServer.RefreshUserTokenRequest
import com.selrinex.mobile.serverapi.response.accountServer.UserTokenResponse
import com.selrinex.mobile.serverapi.rxjava.TokenServerAPIObservable
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import com.selrinex.mobile.utils.FirebaseLoggingUtil

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class UserTokenGateway(
    userManager: UserManager,
    tokenServerAPI: TokenServerAPIObservable,
    private val selrinexBus: RxEventBus,
    private val analyticsEngine: AnalyticsTracker,
    private val userTokenGatewayManager: TokenRequestQueue,
    private val firebaseLoggingUtil: FirebaseLoggingUtil
) : BaseTokenGateway<UserTokenResponse>(
    userManager,
    tokenServerAPI
) {

    /**
     * Each read builds a new logging observer, which is subscribed to each queued subject.
     */
    private val createTokenSubscriber: Observer<UserTokenResponse>
        get() {
            Timber.d("Get RX token called")
            return TokenResponseSubscriber()
        }

    /**
     * Only logs onNext and onComplete, and ignores the value and any error.
     */
    private class TokenResponseSubscriber : Observer<UserTokenResponse> {

        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(value: UserTokenResponse) {
            Timber.d("Get Rx token onNext")
        }

        override fun onError(e: Throwable) {
        }

        override fun onComplete() {
            Timber.d("Get Rx token onComplete")
        }
    }

    override fun fetchTokenResponse(): Observable<UserTokenResponse> {
        // An AsyncSubject emits only its last value, and only once it completes. The stream
        // returned below stays silent until whoever holds the queued subject finishes it.
        val mySubject = io.reactivex.subjects.AsyncSubject.create<UserTokenResponse>()
        mySubject.subscribe(createTokenSubscriber)

        userTokenGatewayManager.enqueue(mySubject)

        // Unsuccessful responses are replaced by a refresh call. Both subscription and downstream
        // delivery run on the io scheduler.
        return mySubject
            .flatMap { tokenResponse ->
                ensureValidToken(
                    this,
                    tokenResponse
                )
            }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
    }

    override fun getAccessToken(): String? {
        return tokenStore.accessToken
    }

    override fun getRemainingTimeMillis(): Long {
        return tokenStore.getRemainingTimeMillis(false)
    }

    /**
     * Only HTTP errors with a 400–499 status are reported. Other HTTP statuses are not reported,
     * and non-HTTP errors are only logged, but every path ends by failing all queued requests.
     */
    override fun onRefreshError(exception: RetrofitException) {
        if (exception.exceptionKind == RetrofitException.ExceptionKind.HTTP) {
            val response = exception.response

            if (null != response && response.code() >= 400 && response.code() < 500) {
                // Decodes the error body as a UserTokenResponse and reads its
                // AccountServiceErrorType. A missing body, bad JSON or a different error type all
                // throw and fall back to the generic message.
                val serviceErrorString: String = try {
                    val body = ApiModule.createGson()
                        .fromJson<UserTokenResponse>(response.errorBody()!!.string(),
                            UserTokenResponse::class.java
                        )
                        .errorType as AccountServiceErrorType
                    body.getServiceErrorString()
                } catch (e: Exception) {
                    "Error decoding user token"
                }

                reportRefreshError(
                    response.code(),
                    serviceErrorString,
                    FirebaseLoggingUtil.FirebaseLogType.USER_TOKEN_REFRESH_ERROR
                )
            }
        } else {
            Timber.e(exception, "Exception fetching a new UserToken")
        }
        userTokenGatewayManager.failAll(exception)
    }

    /**
     * Sends the same message to Firebase error logging and, as an AccountErrorEvent, to
     * selrinexBus.
     */
    private fun reportRefreshError(
        code: Int,
        message: String,
        logType: FirebaseLoggingUtil.FirebaseLogType
    ) {
        firebaseLoggingUtil.logError(logType, code, message, true)
        selrinexBus.post(
            AccountErrorEvent(
                false,
                message,
                true
            )
        )
    }

    /**
     * Handles the result of a fetch or refresh. On success, the token, refresh token and expiry
     * are stored before the queued requests complete, so they are saved by the time those requests
     * finish.
     */
    override fun onTokenFetched(userTokenResponse: UserTokenResponse): Observable<String> {
        return if (userTokenResponse.isSuccess) {
            tokenStore.saveTokens(
                userTokenResponse.tokenDetails!!.tokenString,
                userTokenResponse.refreshToken,
                userTokenResponse.expiresIn
            )
            tokenStore.saveTokenDetails(userTokenResponse.tokenDetails!!)

            // Complete the queued requests
            userTokenGatewayManager.completeAll(userTokenResponse)
            // The caller receives the value from bearerTokenSingle, not the raw response.
            bearerTokenSingle()
        } else {
            // Fail the queued requests
            userTokenGatewayManager.failAll(RetrofitException.unexpectedError(Exception("Invalid token")))

            // The message depends on the refresh token. Null or empty gives "Refresh token is
            // missing" plus an analytics event; otherwise the message is "Error decoding user
            // token".
            var errorMessage = "Refresh token is missing"

            if (userTokenResponse.refreshToken.isNullOrEmpty()) {
                analyticsEngine.trackEventWithItems(
                    TrackingFactory.createAction("event: get USER token"),
                    TrackingFactory.createPage("server error"),
                    TrackingFactory.createSection("server error"),
                    TrackingFactory.createExtra("error", errorMessage)
                )
            } else {
                errorMessage = "Error decoding user token"
            }
            // The code is fixed at 200 here, because this path has no HTTP error response.
            reportRefreshError(
                200,
                errorMessage,
                FirebaseLoggingUtil.FirebaseLogType.USER_TOKEN_REFRESH_ERROR
            )
            // The caller sees a TOKEN_ERROR server error, while the queued requests have already
            // failed with the "Invalid token" error.
            Observable.error(RetrofitException.serverError(AccountServiceErrorType.TOKEN_ERROR))
        }
    }

    companion object {

        /**
         * Checks whether the fetched token is valid
         *
         * @param tokenResponse the newly fetched token
         * @return the fetched token if it is valid, otherwise a request for a refreshed token
         */
        private fun ensureValidToken(
            userTokenGateway: UserTokenGateway,
            tokenResponse: UserTokenResponse
        ): ObservableSource<UserTokenResponse> {
            return if (tokenResponse.isSuccess) {
                Timber.d("Token is valid, no need to request a new one.")
                Observable.just(tokenResponse)
            } else {
                Timber.d("Token returned is not valid, obtaining refresh token from UserManager")
                // The refresh token is read from tokenStore at call time, and the refresh result
                // is not validated again here.
                val refreshUserTokenRequest =
                    RefreshUserTokenRequest(userTokenGateway.tokenStore.refreshToken)
                userTokenGateway.tokenApi
                    .refreshUserTokenObservable(
                        refreshUserTokenRequest.grantType,
                        refreshUserTokenRequest.scope,
                        refreshUserTokenRequest.refreshToken
                    )
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
            }
        }
    }
}
