/*
 * Declares how each home-screen card's data is loaded: one fetch per HomeComponent subtype, plus
 * two account email calls that take no component. Each result is wrapped in Resource. Most
 * fetches return an Observable that can emit more than once, such as state changes over time.
 */
package com.selrinex.mobile.selrinex.activity.home.api

import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.selrinex.activity.home.api.models.domain.CouponCardData
import com.selrinex.mobile.selrinex.activity.home.api.models.domain.HomeChipsResponse
import com.selrinex.mobile.selrinex.activity.home.api.models.domain.ProductCardData
import com.selrinex.mobile.selrinex.activity.home.api.models.domain.RewardCardData
import com.selrinex.mobile.serverapi.response.accountServer.EnrollmentOfferResendEmailResponse
import com.selrinex.mobile.serverapi.response.contentManagementSystem.HomeContentResponse
import com.selrinex.mobile.serverapi.response.home.EmailVerificationSpiffsResponse

import io.reactivex.Observable
import io.reactivex.Single

interface HomeDataSource {

    fun fetchHomeRewardCards(rewardComponent: HomeComponent.RewardComponent): Observable<Resource<RewardCardData>>

    fun fetchHomeCouponDataFor(couponComponent: HomeComponent.CouponComponent): Observable<Resource<CouponCardData>>

    fun fetchHomeProductDataFor(productComponent: HomeComponent.ProductComponent): Observable<Resource<ProductCardData>>

    /**
     * Chips are the one fetch that returns a Single, so the caller gets exactly one result or one
     * error and never sees later updates.
     */
    fun fetchHomeChips(chipsComponent: HomeComponent.ChipsComponent): Single<Resource<HomeChipsResponse>>

    fun fetchEmailVerificationSpiffResponse(): Observable<Resource<EmailVerificationSpiffsResponse>>

    fun getCMSContent(cmsComponent: HomeComponent.CMSComponent): Observable<Resource<HomeContentResponse>>

    fun fetchEnrollmentOfferResendEmailResponse(): Observable<Resource<EnrollmentOfferResendEmailResponse>>
}
