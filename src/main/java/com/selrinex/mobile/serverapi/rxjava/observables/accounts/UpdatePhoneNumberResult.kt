/*
 * Outcomes emitted by the phone update chain in UpdateMPerksPhoneNumberCall.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.accounts

enum class UpdatePhoneNumberResult {
    PHONE_UPDATE_SUCCESS,
    PHONE_NUMBER_ALREADY_TAKEN,
    OTHER_ERROR_WITH_PHONE_NUMBER
}
