/*
 * Asks the account server to resend the enrollment offer email using a user token fetched first;
 * the server response is passed on as is, with no checks or defaults.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.home

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.serverapi.response.accountServer.EnrollmentOfferResendEmailResponse
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable
import io.reactivex.Observable

class EnrollmentSpiffResendEmailCall(
    private val accountServerAPI: AccountServerAPIObservable,
    private val userTokenGateway : UserTokenGateway
) {
    fun getObservable() : Observable<EnrollmentOfferResendEmailResponse> {
        return userTokenGateway.fetchToken()
            .flatMap { token ->
                accountServerAPI.getEnrollmentOfferResendEmailResponse(token)
            }
    }

}
