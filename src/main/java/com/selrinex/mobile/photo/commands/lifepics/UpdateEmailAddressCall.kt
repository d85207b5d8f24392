/*
 * Updates the email address of a LifePics user and wraps the response in a Resource.
 */
package com.selrinex.mobile.photo.commands.lifepics

import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.photo.commands.LifepicsV4ApiObservable
import com.selrinex.mobile.photo.model.lifepicsV4.UpdateEmailAddressRequest
import com.selrinex.mobile.photo.model.lifepicsV4.UpdateEmailAddressResponse
import io.reactivex.Observable

class UpdateEmailAddressCall(
    private val lifePicsApi: LifepicsV4ApiObservable,
    private val lifePicsDevKey: String,
) {

    private fun toResource(response: UpdateEmailAddressResponse): Resource<UpdateEmailAddressResponse> {
        return Resource.catching { response }
    }

    fun getObservable(userID: String, email: String): Observable<Resource<UpdateEmailAddressResponse>> {
        // Here the dev key travels inside the request, which is sent as query parameters; errors
        // are not mapped, so they arrive as onError.
        val request = UpdateEmailAddressRequest(lifePicsDevKey, userID, email)
        return lifePicsApi.updateEmailAddress(request.queryParams)
            .map { toResource(it) }
    }

}
