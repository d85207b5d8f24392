/*
 * Links a loyalty card number to a digital account: after fetching the user token it posts a
 * LoyaltyCardUpdateRequest and checks the reply's isSuccess flag.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.accounts

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.serverapi.request.accountServer.LoyaltyCardUpdateRequest
import com.selrinex.mobile.serverapi.response.accountServer.LoyaltyCardUpdateResponse
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException

import io.reactivex.Observable

class AddMPerksCardCall(
    private val accountServerApi: AccountServerAPIObservable,
    private val userTokenGateway: UserTokenGateway) {

    private fun validate(response: LoyaltyCardUpdateResponse): Observable<LoyaltyCardUpdateResponse> {
        return if(response.isSuccess){
            Observable.just(response)
        } else{
            // Unlike the address calls, the error kind comes from the server reply, so subscribers
            // learn which failure the server reported; throwing here reaches them as onError.
            throw RetrofitException.serverError(response.errorType)
        }
    }

    fun getObservable(mperksCardNumber: Long, digitalID: Long): Observable<LoyaltyCardUpdateResponse> {
        return userTokenGateway.getToken()
                .flatMap { return@flatMap accountServerApi.addMperksCard(it, LoyaltyCardUpdateRequest(mperksCardNumber, digitalID)) }
                .flatMap { return@flatMap validate(it)}
    }
}
