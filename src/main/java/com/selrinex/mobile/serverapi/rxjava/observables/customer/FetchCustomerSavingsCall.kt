/*
 * Fetches customer savings for one year: the request is built once from the given year and then
 * sent with whichever user token the gateway emits.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.customer

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.serverapi.request.customer.CustomerSavingsRequest
import com.selrinex.mobile.serverapi.response.customerSummary.CustomerSavingsResponse
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi
import io.reactivex.Observable

class FetchCustomerSavingsCall(
    private val digitalMperksMmaApi: DigitalMperksApi,
    private val userTokenGateway: UserTokenGateway
) {

    fun getObservable(year: Int): Observable<CustomerSavingsResponse> {
        // This is built before subscription, so every emitted token reuses the same request
        // object.
        val request = CustomerSavingsRequest(year = year)
        return userTokenGateway.fetchToken()
            .flatMap { token ->
                digitalMperksMmaApi.getCustomerSavings(token, request)
            }
    }
}
