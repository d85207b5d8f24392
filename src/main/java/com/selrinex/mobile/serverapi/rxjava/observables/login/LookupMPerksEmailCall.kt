/*
 * Looks up the account email for a given number by first fetching a system token, then passing it
 * with the number to the account server lookup.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.login

import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway
import com.selrinex.mobile.serverapi.response.accountServer.LookupMPerksEmailResponse
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable
import io.reactivex.Observable

/**
 * Used to get the M Perks email associated with
 * a MPerks number.
 */
class LookupMPerksEmailCall(
    private val accountServerApi: AccountServerAPIObservable,
    private val systemTokenGateway: SystemTokenGateway
) {

    fun getObservable(mPerksNumber: String): Observable<LookupMPerksEmailResponse> {
        // No user login is needed here, because the request is authorised by the system token
        // alone.
        return systemTokenGateway.fetchToken()
            .flatMap {
                accountServerApi.lookupMPerksAccountEmail(
                    systemToken = it,
                    mPerksNumber = mPerksNumber
                )
            }
    }

}
