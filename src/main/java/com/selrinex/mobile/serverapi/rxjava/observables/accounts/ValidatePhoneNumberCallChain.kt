/*
 * Runs two checks on one phone number, its availability and whether it can receive texts, and zips
 * their results into one ValidatePhoneResponse. zip emits only after both sources have emitted and
 * pairs their items in order. An error from either source ends the result.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.accounts

import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway
import com.selrinex.mobile.serverapi.errorType.PhoneConflictErrorType
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

class ValidatePhoneNumberCallChain(accountAPI: AccountServerAPIObservable, systemTokenGateway: SystemTokenGateway){
    private val phoneNumberAvailabilityCall = PhoneNumberAvailabilityCall(accountAPI, systemTokenGateway)
    private val canNumberBeTextedCall = CanNumberBeTextedCall(accountAPI, systemTokenGateway)

    /**
     * Both properties are var, so a holder can change them after the pair is built.
     */
    data class ValidatePhoneResponse(var phoneConflictType: PhoneConflictErrorType, var isPhoneTextable: Boolean)

    /**
     * Only the availability call is explicitly placed on io and observed on the Android main
     * thread. The texting call keeps whatever scheduler its own observable uses, and the zipped
     * value is emitted on the thread of whichever source emits last.
     */
    fun getObservable(mPerksPhoneNumber: String): Observable<ValidatePhoneResponse> =
        Observables.zip(phoneNumberAvailabilityCall
            .getObservable(mPerksPhoneNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.conflictType }, canNumberBeTextedCall
            .getObservable(mPerksPhoneNumber))
            { type, boolean -> ValidatePhoneResponse(type, boolean) }
}
