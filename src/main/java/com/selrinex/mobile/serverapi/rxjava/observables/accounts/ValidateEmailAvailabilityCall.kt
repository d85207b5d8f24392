/*
 * Checks whether an email address is free in three steps. It gets a system token, calls the
 * account server's availability endpoint, and passes each response through validate. Only
 * successful responses reach subscribers as items, and every unsuccessful one becomes an error.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.accounts

import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway
import com.selrinex.mobile.serverapi.response.accountServer.ValidateEmailAvailabilityResponse
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import io.reactivex.Observable

class ValidateEmailAvailabilityCall(
    private val systemTokenGateway: SystemTokenGateway,
    private val accountAPI: AccountServerAPIObservable)
{

    private fun validate(response: ValidateEmailAvailabilityResponse): Observable<ValidateEmailAvailabilityResponse>
    {
        when(response.isSuccess)
        {
            // Throwing inside the flatMap lambda makes the stream emit this RetrofitException as
            // an error carrying the response's conflict type, instead of emitting the response.
            false -> throw RetrofitException.serverError(response.conflictType)
            else -> return Observable.just(response)
        }
    }

    fun getObservable(emailAddress: String): Observable<ValidateEmailAvailabilityResponse>
    {
        return systemTokenGateway.getToken()
            .flatMap { token -> accountAPI.validateEmailAvailability(token, emailAddress) }
            .flatMap { response -> validate(response) }
    }
}
