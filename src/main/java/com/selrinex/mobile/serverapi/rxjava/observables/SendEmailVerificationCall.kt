/*
 * Asks the account server to send a validation email using the user token, and turns a false reply
 * into a server error.
 */
package com.selrinex.mobile.serverapi.rxjava.observables

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.serverapi.errorType.GenericServiceErrorType
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException

import io.reactivex.Observable

class SendEmailVerificationCall (private val tokenGateway: UserTokenGateway, private val accountServerAPI: AccountServerAPIObservable){

    private fun validateResponse(sentValidationEmail: Boolean): Observable<Boolean> {
        return if (!sentValidationEmail) {
            // Throwing inside flatMap's function makes RxJava emit the exception as onError, so
            // subscribers see a RetrofitException with UNKNOWN_ERROR instead of a false value.
            throw RetrofitException.serverError(GenericServiceErrorType.UNKNOWN_ERROR)
        } else {
            return Observable.just(sentValidationEmail)
        }
    }

    fun getObservable(): Observable<Boolean> {
        return tokenGateway.getToken().flatMap {
            return@flatMap accountServerAPI.sendValidationEmail(
                it)
        }.flatMap { validateResponse(it) }
    }
}
