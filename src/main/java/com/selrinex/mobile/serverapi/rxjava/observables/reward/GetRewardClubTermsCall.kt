/*
 * Loads a reward club's terms: the request is built up front from the club id and the newTerms
 * flag, then sent with each token the user-token gateway emits.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.reward

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.serverapi.request.shopperQuery.RewardClubTermsRequest
import com.selrinex.mobile.serverapi.response.shopperQuery.RewardClubTermsResponse
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi

import io.reactivex.Observable

class GetRewardClubTermsCall(
    private val digitalMperksApi: DigitalMperksApi,
    private val userTokenGateway: UserTokenGateway
) {

    fun getObservable(clubID: Int, newTerms: Boolean): Observable<RewardClubTermsResponse> {
        val request = RewardClubTermsRequest(clubID, newTerms)
        // An error from the token fetch or the terms request ends the returned stream.
        return userTokenGateway.fetchToken().flatMap { token ->
            return@flatMap digitalMperksApi.getClubTerms(token, request)
        }
    }

}
