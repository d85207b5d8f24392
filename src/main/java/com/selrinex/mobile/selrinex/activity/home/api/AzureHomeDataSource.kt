/*
 * Supplies home page data by forwarding each request to the legacy source except product cards,
 * which come from the new API. For product cards it picks a store id from login and store
 * selection state, requests the card on the IO scheduler and converts each response to domain data
 * inside a Resource, so mapping failures stay in the stream as results.
 */
package com.selrinex.mobile.selrinex.activity.home.api

import com.selrinex.mobile.core.models.store.StoreService2
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.selrinex.activity.home.api.models.domain.CouponCardData
import com.selrinex.mobile.selrinex.activity.home.api.models.domain.HomeChipsResponse
import com.selrinex.mobile.selrinex.activity.home.api.models.domain.NewHomeProductCardResponse
import com.selrinex.mobile.selrinex.activity.home.api.models.domain.ProductCardData
import com.selrinex.mobile.selrinex.activity.home.api.models.domain.RewardCardData
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.serverapi.NewAzureAPIObservable
import com.selrinex.mobile.serverapi.response.accountServer.EnrollmentOfferResendEmailResponse
import com.selrinex.mobile.serverapi.response.contentManagementSystem.HomeContentResponse
import com.selrinex.mobile.serverapi.response.home.EmailVerificationSpiffsResponse
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Store id sent when the shopper is neither logged in nor has picked a store.
 */
private const val DEFAULT_STORE_ID = 20

class AzureHomeDataSource(
    private val newAzureAPIObservable: NewAzureAPIObservable,
    private val legacyHomeDataSource: LegacyHomeDataSource,
    private val storeProvider: StoreService2,
    private val userManager: UserManager
) : HomeDataSource {

    /**
     * Passed through unchanged to the legacy source, as are the other non-product methods below.
     */
    override fun fetchEmailVerificationSpiffResponse(): Observable<Resource<EmailVerificationSpiffsResponse>> =
        legacyHomeDataSource.fetchEmailVerificationSpiffResponse()

    override fun fetchEnrollmentOfferResendEmailResponse(): Observable<Resource<EnrollmentOfferResendEmailResponse>> =
        legacyHomeDataSource.fetchEnrollmentOfferResendEmailResponse()

    override fun fetchHomeCouponDataFor(couponComponent: HomeComponent.CouponComponent): Observable<Resource<CouponCardData>> =
        legacyHomeDataSource.fetchHomeCouponDataFor(couponComponent)

    override fun fetchHomeProductDataFor(productComponent: HomeComponent.ProductComponent): Observable<Resource<ProductCardData>> {
        // Either being logged in or having a store selected is enough to use the provider's value;
        // for example, a logged-out shopper with no store selected gets DEFAULT_STORE_ID, 20,
        // while a logged-in shopper gets getStoreCount() even when no store is selected.
        val storeId = when {
            userManager.isLoggedIn() || storeProvider.isStoreSelected() -> storeProvider.getStoreCount()
            else -> DEFAULT_STORE_ID
        }
        // Path and listType come from the component object, so each ProductComponent reaches its
        // own card; subscribeOn moves the request subscription onto the IO scheduler, and the
        // mapping below runs on whichever thread emits.
        return newAzureAPIObservable.getHomeCard(
            productComponent.path,
            userManager.getExternalShopperId(),
            storeId,
            1,
            productComponent.listType
        )
            .subscribeOn(Schedulers.io())
            .map { Resource.catching {
                // Any exception while mapping the response is caught into the Resource result
                // instead of breaking the stream, so a malformed card reaches subscribers as a
                // result rather than an error.
                NewHomeProductCardResponse.legacyDtoToDomain(
                    it.card,
                    it.data.products,
                    productComponent
                )
            } }
    }

    override fun fetchHomeRewardCards(rewardComponent: HomeComponent.RewardComponent): Observable<Resource<RewardCardData>> =
        legacyHomeDataSource.fetchHomeRewardCards(rewardComponent)

    override fun getCMSContent(cmsComponent: HomeComponent.CMSComponent): Observable<Resource<HomeContentResponse>> =
        legacyHomeDataSource.getCMSContent(cmsComponent)

    /**
     * Unlike the other methods this returns a Single, handed on straight from the legacy source.
     */
    override fun fetchHomeChips(chipsComponent: HomeComponent.ChipsComponent): Single<Resource<HomeChipsResponse>> =
        legacyHomeDataSource.fetchHomeChips(chipsComponent)
}
