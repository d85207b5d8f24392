/*
 * Sends removeMperksCard to the account server for a card number and digital id, authorised by a
 * user token, and turns an unsuccessful reply into a stream error. getObservable builds the
 * LoyaltyCardUpdateRequest, fetches the token, sends the request and passes every reply through
 * validate.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.accounts

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.serverapi.request.accountServer.LoyaltyCardUpdateRequest
import com.selrinex.mobile.serverapi.response.accountServer.LoyaltyCardUpdateResponse
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import io.reactivex.Observable

class RemoveMPerksCardCall(
        private val userTokenGatewayRxJava: UserTokenGateway,
        private val accountServerAPIObservable: AccountServerAPIObservable
) {
    /**
     * Throwing here rather than returning Observable.error still reaches subscribers as onError,
     * because RxJava's flatMap catches exceptions thrown by its mapper; the error carries the
     * response's own errorType.
     */
    private fun validate(response: LoyaltyCardUpdateResponse): Observable<LoyaltyCardUpdateResponse> {
        return if (response.isSuccess) {
            Observable.just(response)
        } else {
            throw RetrofitException.serverError(response.errorType)
        }
    }
    fun getObservable(mperksCardNumber: Long,
                      digitalID: Long): Observable<LoyaltyCardUpdateResponse> {
        val request = LoyaltyCardUpdateRequest(
                mperksCardNumber,
                digitalID)
        return userTokenGatewayRxJava.fetchToken().flatMap { token ->
            accountServerAPIObservable.removeMperksCard(token, request)
        }.flatMap(::validate)
    }
}
