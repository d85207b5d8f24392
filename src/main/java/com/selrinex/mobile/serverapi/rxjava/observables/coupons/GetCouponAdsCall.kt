/*
 * Fetches coupon ads using a system token rather than a user token, and normalizes each response
 * so callers always receive a non-null ads list.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.coupons

import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway
import com.selrinex.mobile.serverapi.errorType.GenericServiceErrorType
import com.selrinex.mobile.serverapi.response.coupons.GetAdsResponse
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import io.reactivex.Observable

class GetCouponAdsCall(
    private val tokenGateway: SystemTokenGateway,
    private val digitalMperksMmaApi: DigitalMperksApi
) {

    /**
     * A null response is turned into a server error of unknown type; otherwise a copy is emitted
     * in which a missing ads list is replaced by an empty one.
     */
    private fun Observable<GetAdsResponse>.validateResponse(): Observable<GetAdsResponse> {
        return this.flatMap { response ->
            if (response == null) {
                throw RetrofitException.serverError(GenericServiceErrorType.UNKNOWN_ERROR)
            } else {
                Observable.just(response.copy(couponAdsList = response.couponAdsList ?: emptyList()))
            }
        }
    }

    fun getObservable(): Observable<GetAdsResponse> {
        // Each emitted token triggers one ads request.
        return tokenGateway.fetchToken()
            .flatMap(digitalMperksMmaApi::getMperksAds)
            .validateResponse()
    }
}
