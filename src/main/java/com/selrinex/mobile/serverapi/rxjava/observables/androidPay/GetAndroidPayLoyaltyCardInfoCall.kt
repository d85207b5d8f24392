/*
 * Gets a user token and then sends it to the account server to fetch loyalty card info, so the
 * server request starts only after the gateway emits a token.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.androidPay

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.serverapi.response.accountServer.AndroidPayLoyaltyCardInfoResponse
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable
import io.reactivex.Observable

class GetAndroidPayLoyaltyCardInfoCall(
    private val accountServerApi: AccountServerAPIObservable,
    private val userTokenGateway: UserTokenGateway
) {

    fun getObservable() : Observable<AndroidPayLoyaltyCardInfoResponse> {
        // If the token fetch fails, the error reaches subscribers and no server call is made.
        return userTokenGateway.fetchToken()
            .flatMap { token ->
                accountServerApi.getAndroidPayLoyaltyCardInfo(token)
            }
    }
}
