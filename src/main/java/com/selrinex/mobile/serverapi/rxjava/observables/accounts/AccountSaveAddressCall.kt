/*
 * Prepares an AccountAddress for saving and sends it to the account server, choosing add or update
 * by its id. The address object is edited in place as soon as getObservable is called, before any
 * subscription, and is sent only after the user token arrives. A confirmation without isSuccess is
 * logged and becomes a BILLING_ADDRESS_ERROR.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.accounts

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.models.account.AccountAddress
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.serverapi.errorType.AccountServiceErrorType
import com.selrinex.mobile.serverapi.response.accountServer.UpdateConfirmationResponse
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import com.selrinex.mobile.utils.DateUtils

import io.reactivex.Observable

import timber.log.Timber

class AccountSaveAddressCall(
    private val userManager: UserManager,
    private val accountServerAPIObservable: AccountServerAPIObservable,
    private val userTokenGatewayRxJava: UserTokenGateway
) {
    private fun validate(response: UpdateConfirmationResponse): Observable<UpdateConfirmationResponse> {
        return if(response.isSuccess) {
            Observable.just(response)
        } else {
            Timber.d("SaveAddress failed : %s", response.message)
            throw RetrofitException.serverError(AccountServiceErrorType.BILLING_ADDRESS_ERROR)
        }
    }

    fun getObservable(accountAddress: AccountAddress): Observable<UpdateConfirmationResponse> {
        // An id of 0 marks an address that is not yet stored, so its owner, creator and create
        // date are filled in here.
        val newAddress = accountAddress.id == 0L
        if (newAddress) { // New address
            accountAddress.digitalAccountId = userManager.digitalId
            accountAddress.createdBy = accountAddress.digitalAccountId.toString()
            accountAddress.createDate = DateUtils.currentDate()
        }

        accountAddress.updatedBy = userManager.digitalId.toString()
        accountAddress.updateDate = DateUtils.currentDate()

        // The name falls back to the digital account id text when the nickname is null or empty;
        // for example, nickname "" with id 42 gives the name "42".
        accountAddress.name = accountAddress.addressNickname?.let { nickname ->
            if (nickname.isNotEmpty()){
                accountAddress.addressNickname
            } else{
                accountAddress.digitalAccountId.toString()
            }
        } ?: accountAddress.digitalAccountId.toString()

        // Keeps only the digits, and at most the last ten of them: "+1 (616) 555-0123" strips to
        // "16165550123", which has eleven digits and so becomes "6165550123"; a value with no
        // digits becomes null.
        accountAddress.phoneNumber = accountAddress.phoneNumber?.let { phone ->
            phone.replace("\\D+".toRegex(), "").let { stripped ->
                val length = stripped.length
                when {
                    length == 0 -> null
                    length > 10 -> stripped.substring(length - 10)
                    else -> stripped
                }
            }

        }
        // Both branches share the token step and validation and differ only in the endpoint they
        // call.
        return if(newAddress) {
            userTokenGatewayRxJava.getToken().flatMap { return@flatMap accountServerAPIObservable.addAccountAddress(it, accountAddress) }
                    .flatMap { validate(it) }
        } else {
            userTokenGatewayRxJava.getToken().flatMap { return@flatMap accountServerAPIObservable.updateAccountAddress(it, accountAddress) }
                    .flatMap { validate(it) }
        }
    }
}
