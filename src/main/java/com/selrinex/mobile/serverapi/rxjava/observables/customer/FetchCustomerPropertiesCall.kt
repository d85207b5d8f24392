/*
 * Fetches customer properties from the coupons API by first getting a user token and passing it
 * in; a token failure reaches subscribers as an error and no request is sent.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.customer

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.serverapi.response.customerSummary.CustomerPropertiesResponse
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi
import io.reactivex.Observable

class FetchCustomerPropertiesCall(
    private val digitalMperksApi: DigitalMperksApi,
    private val userTokenGateway: UserTokenGateway
) {

    fun getObservable() : Observable<CustomerPropertiesResponse> {
        return userTokenGateway.fetchToken()
            .flatMap { token ->
                digitalMperksApi.getCustomerProperties(token)
            }
    }
}
