/*
 * Clips an offer so the user starts earning a reward, and turns any non-success reply into an
 * error. The gateway token is wrapped in BearerToken, the clip call's single result becomes an
 * Observable, and validate either re-emits the response or throws.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.reward

import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.serverapi.errorType.AddOfferErrorType
import com.selrinex.mobile.serverapi.request.coupons.ClipUnclipCouponRequest
import com.selrinex.mobile.serverapi.response.coupons.ClipUnclipCouponResponse
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException

import io.reactivex.Observable

class StartEarningRewardCall(
    private val digitalMperksMmaApi: DigitalMperksApi,
    private val userTokenGateway: UserTokenGateway
) {
    /**
     * Throwing inside flatMap makes RxJava deliver the RetrofitException as onError. A null
     * response maps to UNKNOWN_ERROR, and any code other than SUCCESS's resultCode maps to
     * AddOfferErrorType.from(code).
     */
    private fun validate(response: ClipUnclipCouponResponse?): Observable<ClipUnclipCouponResponse> {
        if (response == null) throw RetrofitException.serverError(AddOfferErrorType.UNKNOWN_ERROR)
        if (response.code != AddOfferErrorType.SUCCESS.resultCode) throw RetrofitException.serverError(AddOfferErrorType.from(response.code))
        return Observable.just(response)
    }

    fun getObservable(
        selrinexOfferId: Long,
        storeId: Int
    ): Observable<ClipUnclipCouponResponse> {
        val request = ClipUnclipCouponRequest(selrinexOfferId, storeId)
        return userTokenGateway.fetchToken()
            .map(::BearerToken)
            .flatMap { token -> digitalMperksMmaApi.clipCoupon(token, request).toObservable() }
            .flatMap { response: ClipUnclipCouponResponse -> validate(response) }
    }
}
