/*
 * Submits a LifePics cart as an order for a named customer with a phone number, and wraps the
 * response in a Resource.
 */
package com.selrinex.mobile.photo.commands.lifepics

import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.photo.commands.LifepicsV4ApiObservable
import com.selrinex.mobile.photo.model.lifepicsV4.SubmitOrderRequest
import com.selrinex.mobile.photo.model.lifepicsV4.SubmitOrderResponse
import io.reactivex.Observable

class SubmitOrderCall(
    private val lifePicsApi: LifepicsV4ApiObservable,
    private val lifePicsDevKey: String,
    private val lifePicsPartnerSourceId: String,
) {

    private fun toResource(response: SubmitOrderResponse): Resource<SubmitOrderResponse> {
        return Resource.catching { response }
    }

    fun getObservable(
        cartID: String,
        firstName: String,
        lastName: String,
        phone: String,
    ): Observable<Resource<SubmitOrderResponse>> {
        // The partner source ID comes from the constructor; the dev key is not part of the request
        // but is passed with the submitOrder call.
        val request =
            SubmitOrderRequest
                .Builder()
                .cartID(cartID)
                .firstName(firstName)
                .lastName(lastName)
                .phone(phone)
                .partnerSourceID(lifePicsPartnerSourceId)
                .build()

        // No scheduler or error mapping is set here, so the caller picks the thread and failures
        // arrive as onError.
        return lifePicsApi.submitOrder(request, lifePicsDevKey)
            .map { toResource(it) }
    }

}
