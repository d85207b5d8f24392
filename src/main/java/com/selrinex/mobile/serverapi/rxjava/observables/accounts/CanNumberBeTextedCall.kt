/*
 * Chains a system-token fetch into accountAPI.canNumberBeTexted for the given phone number, so
 * each token the gateway emits drives one request, and its Boolean reply passes straight to
 * subscribers.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.accounts

import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable
import io.reactivex.Observable

class CanNumberBeTextedCall(
        private val accountAPI: AccountServerAPIObservable,
        private val systemTokenGateway: SystemTokenGateway
) {
    fun getObservable(phoneNumber: String): Observable<Boolean> =
            systemTokenGateway.fetchToken().flatMap { token ->
                accountAPI.canNumberBeTexted(token, phoneNumber)
            }
}
