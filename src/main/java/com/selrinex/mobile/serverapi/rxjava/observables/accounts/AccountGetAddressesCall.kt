/*
 * Loads the address list for a digitalId after fetching the user token, and treats a null list
 * from the server as a failure rather than as no addresses.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.accounts

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.models.account.AccountAddress
import com.selrinex.mobile.serverapi.errorType.AccountServiceErrorType
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException

import io.reactivex.Observable

class AccountGetAddressesCall(
    private val accountServerApi: AccountServerAPIObservable,
    private val userTokenGateway: UserTokenGateway
) {
    private fun validate(response: List<AccountAddress>?): Observable<List<AccountAddress>> {
        // An empty list passes through as a normal result; only null maps to
        // BILLING_ADDRESS_ERROR, which reaches subscribers as onError because it is thrown inside
        // flatMap.
        return response?.let {
            Observable.just(it)
        } ?: throw RetrofitException.serverError(AccountServiceErrorType.BILLING_ADDRESS_ERROR)
    }

    fun getObservable(digitalId: Long): Observable<List<AccountAddress>> {
        return userTokenGateway.getToken()
                .flatMap { accountServerApi.getAccountAddresses(it, digitalId) }
                .flatMap { validate(it) }
    }
}
