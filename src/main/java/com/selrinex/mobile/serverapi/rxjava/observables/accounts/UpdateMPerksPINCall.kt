/*
 * Updates a PIN on the account server under a user token: getObservable maps its arguments into an
 * UpdateMperksPinRequest, sends updateMperksPin, and validate turns an unsuccessful confirmation
 * into an error.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.accounts

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.serverapi.request.accountServer.UpdateMperksPinRequest
import com.selrinex.mobile.serverapi.response.accountServer.UpdateConfirmationResponse
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import io.reactivex.Observable

class UpdateMPerksPINCall(
        private val userTokenGateway: UserTokenGateway,
        private val accountServerApi: AccountServerAPIObservable) {

    /**
     * Failure is signalled by Observable.error carrying errorType; a successful response is
     * emitted once as is.
     */
    private fun validate(response: UpdateConfirmationResponse): Observable<UpdateConfirmationResponse> {
        return if (response.isSuccess) {
            Observable.just(response)
        } else {
            Observable.error(RetrofitException.serverError(response.errorType))
        }
    }

        fun getObservable(
                digitalID: Long,
                phoneNumber: String,
                oldPIN: String,
                newPIN: String,
                activateViaText: Boolean
    ): Observable<UpdateConfirmationResponse> {
        // Argument names differ from the request fields: digitalID becomes accountId, phoneNumber
        // becomes currentPhone and oldPIN becomes pin, so keep the pairing when editing;
        // activateViaText is forwarded as given.
        val request = UpdateMperksPinRequest(
                accountId= digitalID,
                currentPhone= phoneNumber,
                pin= oldPIN,
                newPin= newPIN,
                activateViaText= activateViaText
        )
        return userTokenGateway.fetchToken().flatMap { token ->
            accountServerApi.updateMperksPin(token, request)
        }.flatMap(::validate)
    }
}
