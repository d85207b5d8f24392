/*
 * Deletes one account address by id: it fetches the user token, calls the delete endpoint with it,
 * and passes the confirmation on only when isSuccess is true.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.accounts

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.serverapi.errorType.AccountServiceErrorType
import com.selrinex.mobile.serverapi.response.accountServer.UpdateConfirmationResponse
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException

import io.reactivex.Observable

class AccountDeleteAddressCall(
    private val accountServerApi: AccountServerAPIObservable,
    private val userTokenGateway: UserTokenGateway
) {
    private fun validate(response: UpdateConfirmationResponse): Observable<UpdateConfirmationResponse> {
        return if(response.isSuccess){
            Observable.just(response)
        } else{
            // A failed confirmation becomes an onError carrying BILLING_ADDRESS_ERROR, since
            // RxJava turns exceptions thrown in flatMap into errors; the response message is
            // dropped.
            throw RetrofitException.serverError(AccountServiceErrorType.BILLING_ADDRESS_ERROR)
        }
    }

    fun getObservable(accountAddressId: Long): Observable<UpdateConfirmationResponse> {
        return userTokenGateway.getToken()
                .flatMap { accountServerApi.deleteAccountAddress(it,accountAddressId) }
                .flatMap { validate(it)}
    }
}
