/*
 * Passes each home request straight to the injected HomeDataSource. It adds no caching, mapping or
 * threading, so the data source's behaviour and errors reach callers unchanged.
 */
package com.selrinex.mobile.selrinex.activity.home.api

class HomeRepository(
    private val homeDataSource: HomeDataSource
) {

    /**
     * The return types are inferred from the data source, so changing a signature there also
     * changes what callers of this repository receive.
     */
    fun fetchRewardHomeCards(rewardComponent: HomeComponent.RewardComponent) =
        homeDataSource.fetchHomeRewardCards(rewardComponent = rewardComponent)

    fun fetchCouponHomeCard(couponComponent: HomeComponent.CouponComponent) =
        homeDataSource.fetchHomeCouponDataFor(couponComponent = couponComponent)

    fun fetchProductHomeCard(productComponent: HomeComponent.ProductComponent) =
        homeDataSource.fetchHomeProductDataFor(productComponent = productComponent)

    fun fetchChips(chipsComponent: HomeComponent.ChipsComponent) =
        homeDataSource.fetchHomeChips(chipsComponent = chipsComponent)

    fun fetchEmailVerificationSpiffResponse() =
        homeDataSource.fetchEmailVerificationSpiffResponse()

    /**
     * This forwards to getCMSContent, whose name does not follow the fetch prefix the other data
     * source methods use.
     */
    fun fetchCMSContent(cmsComponent: HomeComponent.CMSComponent) =
        homeDataSource.getCMSContent(cmsComponent)

    fun fetchEnrollmentOfferResendEmailResponse() =
        homeDataSource.fetchEnrollmentOfferResendEmailResponse()

}
