/*
 * Starts a password reset for an email address: a system token is fetched, resetPassword is sent
 * with a ResetPasswordRequest, and validate lets only successful confirmations through.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.accounts

import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway
import com.selrinex.mobile.serverapi.request.accountServer.ResetPasswordRequest
import com.selrinex.mobile.serverapi.response.accountServer.UpdateConfirmationResponse
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import io.reactivex.Observable

class ResetPasswordCall(
        private val systemTokenGateway: SystemTokenGateway,
        private val accountServerApi: AccountServerAPIObservable) {

    /**
     * An unsuccessful response becomes Observable.error with the server's errorType, so callers
     * see failure only through onError, never as a confirmation whose isSuccess is false.
     */
    private fun validate(response: UpdateConfirmationResponse): Observable<UpdateConfirmationResponse> {
        return if (response.isSuccess) {
            Observable.just(response)
        } else {
            Observable.error(RetrofitException.serverError(response.errorType))
        }
    }

    fun getObservable(emailAddress: String): Observable<UpdateConfirmationResponse> {
        val request = ResetPasswordRequest(
                emailAddress
        )
        return systemTokenGateway.fetchToken().flatMap { token ->
            accountServerApi.resetPassword(token, request)
        }.flatMap(::validate)
    }
}
