/*
 * Loads the coupons related to a store's weekly ad. It picks a user or a system token, requests
 * the coupons with that token, then checks the reply. A missing reply or a positive response code
 * becomes a server error carrying WEEKLY_AD_ERROR_LOADING_COUPONS. A null coupon list is replaced
 * with an empty one before the response is emitted.
 */
package com.selrinex.mobile.weeklyad.backend

import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.serverapi.errorType.WeeklyAdErrortype
import com.selrinex.mobile.serverapi.request.weeklyAd.WeeklyAdRelatedCouponsRequest
import com.selrinex.mobile.serverapi.response.weeklyAd.WeeklyAdRelatedCouponsResponse
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import io.reactivex.Observable

class RelatedCouponsLoader(private val userTokenGateway: UserTokenGateway,
                           private val systemTokenGateway: SystemTokenGateway,
                           private val digitalMperksMMAAPI: DigitalMperksApi) {

    fun loadRelatedCoupons(storeId: String, loyaltyToken: Int, useUserToken: Boolean): Observable<WeeklyAdRelatedCouponsResponse> {
        val weeklyAdRelatedCouponsRequest = WeeklyAdRelatedCouponsRequest(storeId, loyaltyToken)
        // The token stream drives the call, so the request is sent only after a token arrives,
        // once for each emitted token.
        val tokenSubject = if (useUserToken) userTokenGateway.fetchToken() else systemTokenGateway.fetchToken()

        return tokenSubject
            .flatMap { digitalMperksMMAAPI.getWeeklyAdRelatedCoupons(it, weeklyAdRelatedCouponsRequest) }
            .flatMap(::validateResponse)
    }

    private fun validateResponse(it: WeeklyAdRelatedCouponsResponse?): Observable<WeeklyAdRelatedCouponsResponse> {
        it ?: throw RetrofitException.serverError(WeeklyAdErrortype.WEEKLY_AD_ERROR_LOADING_COUPONS)
        // Any code above zero counts as a failure, so a code of 0 or a negative value passes on.
        if (it.responseCode > 0)
            throw RetrofitException.serverError(WeeklyAdErrortype.WEEKLY_AD_ERROR_LOADING_COUPONS)

        if (it.adBlockWithCouponsList == null) {
            it.adBlockWithCouponsList = listOf()
        }

        return Observable.just(it)
    }
}
