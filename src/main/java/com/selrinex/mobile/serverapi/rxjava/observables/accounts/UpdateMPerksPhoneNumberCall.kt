/*
 * Updates an account's phone number on the account server through three chained steps on the io
 * scheduler. First it reads the account's current phone, then it sends an update request holding
 * both the old and new numbers, and finally it either clears the text-update flags or works out
 * why the update failed. The user token from the first step is carried through each pair so later
 * calls can reuse it. An error from any call ends the stream as an Observable error.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.accounts

import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.serverapi.errorType.PhoneConflictErrorType
import com.selrinex.mobile.serverapi.request.accountServer.UpdateMperksPhoneRequest
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class UpdateMPerksPhoneNumberCall(private val accountAPI: AccountServerAPIObservable,
                                  private val userTokenGateway: UserTokenGateway,
                                  systemTokenGateway: SystemTokenGateway) {

    /**
     * Uses the system token gateway rather than the user one, so the failure lookup does not
     * depend on the user's token.
     */
    private val phoneNumberAvailabilityCall = PhoneNumberAvailabilityCall(accountAPI, systemTokenGateway)

    fun getObservable(digitalID: Long,
                      newPhoneNumber: String,
                      pin: String,
                      activateViaText: Boolean
    ): Observable<UpdatePhoneNumberResult> = userTokenGateway.token
        .flatMap { userToken ->
            accountAPI
                .getSelrinexAccount(userToken, digitalID)
                .map { userToken to it.body()?.mPerksPhone }
        }
        .flatMap { (userToken, currentPhoneNumber) ->
            val request = UpdateMperksPhoneRequest(digitalID, currentPhoneNumber.toString(), newPhoneNumber, pin, activateViaText)
            // The request above sends the current number through toString, so a missing body or
            // phone field is sent as the text "null".
            accountAPI
                .updateMperksPhone(userToken, request)
                .map { userToken to it }
        }
        .flatMap { (userToken, updateMPerksResponse) ->
            if (updateMPerksResponse.isSuccess) {
                // On success, both text-update flags are set to false. The reply is ignored, so
                // the result is PHONE_UPDATE_SUCCESS whatever it contains, though an error from
                // the call still propagates.
                return@flatMap accountAPI
                    .setMperksTextUpdate(userToken, digitalID, false, false)
                    .map { UpdatePhoneNumberResult.PHONE_UPDATE_SUCCESS }
            }
            // Any unsuccessful update triggers an availability check on the new number. Only
            // DIGITAL_CONFLICT maps to PHONE_NUMBER_ALREADY_TAKEN, and every other conflict type
            // maps to OTHER_ERROR_WITH_PHONE_NUMBER.
            phoneNumberAvailabilityCall
                .getObservable(newPhoneNumber)
                .subscribeOn(Schedulers.io())
                .map { phoneConflictResponse ->
                    if (phoneConflictResponse.conflictType == PhoneConflictErrorType.DIGITAL_CONFLICT)
                        UpdatePhoneNumberResult.PHONE_NUMBER_ALREADY_TAKEN
                    else
                        UpdatePhoneNumberResult.OTHER_ERROR_WITH_PHONE_NUMBER
                }
        }
        .subscribeOn(Schedulers.io())
}
