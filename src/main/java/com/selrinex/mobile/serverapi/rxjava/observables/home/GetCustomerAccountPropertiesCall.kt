/*
 * Fetches customer account properties with a user token. As an AbstractCall subclass it supplies
 * its stream through the overridden getObservable, and the class is open so it can be subclassed.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.home

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.serverapi.response.customerSummary.CustomerAccountPropertiesResponse
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi
import com.selrinex.mobile.serverapi.rxjava.observables.AbstractCall
import io.reactivex.Observable

open class GetCustomerAccountPropertiesCall(
    private val digitalMperksMMAAPI: DigitalMperksApi,
    private val userTokenGateway: UserTokenGateway
) : AbstractCall<CustomerAccountPropertiesResponse>() {

    override fun getObservable(): Observable<CustomerAccountPropertiesResponse> {
        // A token error propagates without the API being called.
        return userTokenGateway.fetchToken()
            .flatMap { token ->
                digitalMperksMMAAPI.getCustomerAccountProperties(token)
            }
    }
}
