/*
 * Sends one customer preference change to the preferences API once the user token has been
 * fetched, building the update request from the preference's type names, its value and the given
 * digitalId.
 */
package com.selrinex.mobile.serverapi.rxjava.observables

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.models.preferences.CustomerPreference
import com.selrinex.mobile.serverapi.request.preferenceServer.CustomerPreferenceUpdateRequest
import com.selrinex.mobile.serverapi.rxjava.PreferencesAPIObservable

import io.reactivex.Observable

class SaveCustomerPreferenceCall(
    private val userTokenGateway: UserTokenGateway,
    private val preferencesAPI: PreferencesAPIObservable
) {

    fun getObservable(digitalId: Long, preference: CustomerPreference): Observable<Any> {
        // The API call starts only when getToken emits; each emitted token triggers its own update
        // request, and a token error skips the request entirely.
        return userTokenGateway.getToken().flatMap {
           return@flatMap preferencesAPI.updateCustomerPreference(
                it,
                CustomerPreferenceUpdateRequest(
                    preference.preferenceType.owningProgramName,
                    preference.preferenceType.preferenceTypeName,
                    preference.preferenceValue,
                    digitalId))
        }
    }
}
