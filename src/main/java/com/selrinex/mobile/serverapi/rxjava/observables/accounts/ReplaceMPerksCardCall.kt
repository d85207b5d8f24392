/*
 * Sends replaceMperksCard under a user token and, on success, emits the new card number instead of
 * the server reply. The request pairs both card numbers with UserManager's digital id, and
 * validate turns a failed reply into an error before the final map runs.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.accounts

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.serverapi.errorType.ServerErrorPassthroughErrorType
import com.selrinex.mobile.serverapi.request.accountServer.LoyaltyCardReplaceRequest
import com.selrinex.mobile.serverapi.response.accountServer.LoyaltyCardUpdateResponse
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import io.reactivex.Observable

class ReplaceMPerksCardCall(
        private val userTokenGatewayRxJava: UserTokenGateway,
        private val accountServerAPIObservable: AccountServerAPIObservable,
        private val userManager: UserManager
) {
    private fun validate(response: LoyaltyCardUpdateResponse): Observable<LoyaltyCardUpdateResponse> {
        return if (response.isSuccess) {
            Observable.just(response)
        } else {
            // Failures wrap the server's errorMessage in ServerErrorPassthroughErrorType, unlike
            // the remove call, which forwards errorType; the throw surfaces as onError through
            // flatMap.
            throw RetrofitException.serverError(ServerErrorPassthroughErrorType(response.errorMessage))
        }
    }
    fun getObservable(currentMperksCardNumber: Long,
                      newMperksCardNumber: Long
    ): Observable<Long> {
        // digitalId is read when getObservable is called, not at subscription, so a later change
        // in UserManager is not seen by a stream that is already built.
        val request = LoyaltyCardReplaceRequest(
                currentMperksCardNumber,
                newMperksCardNumber,
                userManager.digitalId
        )
        return userTokenGatewayRxJava.fetchToken().flatMap { token ->
            accountServerAPIObservable.replaceMperksCard(token, request)
        }.flatMap(::validate).map { newMperksCardNumber }
    }
}
