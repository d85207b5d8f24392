package com.selrinex.mobile.selrinex.activity.home.api

import com.selrinex.mobile.core.models.store.StoreService2
import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.selrinex.activity.home.api.models.domain.CouponCardData
import com.selrinex.mobile.selrinex.activity.home.api.models.domain.HomeChipsResponse
import com.selrinex.mobile.selrinex.activity.home.api.models.domain.HomeCouponCardResponse
import com.selrinex.mobile.selrinex.activity.home.api.models.domain.HomeProductCardResponse
import com.selrinex.mobile.selrinex.activity.home.api.models.domain.HomeRewardCardResponse
import com.selrinex.mobile.selrinex.activity.home.api.models.domain.ProductCardData
import com.selrinex.mobile.selrinex.activity.home.api.models.domain.RewardCardData
import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.serverapi.request.rewards.GetRewardsRequest
import com.selrinex.mobile.serverapi.response.accountServer.EnrollmentOfferResendEmailResponse
import com.selrinex.mobile.serverapi.response.contentManagementSystem.HomeContentResponse
import com.selrinex.mobile.serverapi.response.home.Card
import com.selrinex.mobile.serverapi.response.home.EmailVerificationSpiffsResponse
import com.selrinex.mobile.serverapi.response.home.card.NewRewardsStartedCard
import com.selrinex.mobile.serverapi.response.rewards.AvailableRewardsResponse
import com.selrinex.mobile.serverapi.response.rewards.EarnedRewardsResponse
import com.selrinex.mobile.serverapi.response.rewards.InProgressRewardsResponse
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi
import com.selrinex.mobile.serverapi.rxjava.observables.home.FetchHomeContentCall
import com.selrinex.mobile.serverapi.services.RewardsService
import com.selrinex.mobile.persistence.UserManager

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

// A file-private message text for a home card that is missing.
private const val CARD_NOT_FOUND = "home card not found"

class LegacyHomeDataSource(
    private val rewardsService: RewardsService,
    private val fetchHomeContentCall: FetchHomeContentCall,
    private val storeProvider: StoreService2,
    private val systemTokenGateway: SystemTokenGateway,
    private val userTokenGateway: UserTokenGateway,
    private val accountServerAPI: AccountServerAPIObservable,
    private val digitalMperksApi: DigitalMperksApi,
    private val userManager: UserManager,
) : HomeDataSource {
    /**
     * Any error from the token or the request becomes a response built with false, so subscribers
     * never receive onError from this stream.
     */
    override fun fetchEmailVerificationSpiffResponse(): Observable<Resource<EmailVerificationSpiffsResponse>> =
        userTokenGateway.getToken()
            .flatMap(digitalMperksApi::getEmailVerificationSpiffResponse)
            .map { response -> Resource.catching { response } }
            .onErrorReturn {
                Resource.catching { EmailVerificationSpiffsResponse(false) }
            }

    /**
     * Errors are replaced with a response built with false, so the stream never ends in onError.
     */
    override fun fetchEnrollmentOfferResendEmailResponse(): Observable<Resource<EnrollmentOfferResendEmailResponse>> =
        userTokenGateway.getToken()
            .flatMap(accountServerAPI::getEnrollmentOfferResendEmailResponse)
            .map { response -> Resource.catching { response } }
            .onErrorReturn {
                Resource.catching { EnrollmentOfferResendEmailResponse(false) }
            }

    /**
     * No request is made; the chips component is ignored and an empty HomeChipsResponse is always
     * returned.
     */
    override fun fetchHomeChips(chipsComponent: HomeComponent.ChipsComponent): Single<Resource<HomeChipsResponse>> =
        Single.just(Resource.catching { HomeChipsResponse() })

    override fun fetchHomeCouponDataFor(couponComponent: HomeComponent.CouponComponent): Observable<Resource<CouponCardData>> {
        // This "when" has no else branch, so a new SpecialOffers-like subclass will not compile
        // until it is mapped to a card type.
        val expectedCardType = when(couponComponent) {
            is HomeComponent.CouponComponent.SpecialOffers -> Card.Type.HAND_PICKED_OFFERS
        }

        return fetchLegacyCard(cardType = expectedCardType, itemCount = couponComponent.itemCount) {
                HomeCouponCardResponse.legacyDtoToDomain(
                    card = it,
                    couponComponent = couponComponent,
                )
            }
            ?: getUnAuthenticatedError()
    }

    override fun fetchHomeProductDataFor(productComponent: HomeComponent.ProductComponent): Observable<Resource<ProductCardData>> {
        val expectedCardType = when(productComponent) {
            is HomeComponent.ProductComponent.FavoritesOnSale -> Card.Type.PERSONALIZED_ON_SALE
            is HomeComponent.ProductComponent.DiscoverNewItems -> Card.Type.PERSONALIZED_DISCOVERY
            is HomeComponent.ProductComponent.BuyAgain -> Card.Type.PERSONALIZED_SHOPPING_LIST
            else -> Card.Type.PERSONALIZED_SHOPPING_LIST
        }
        return fetchLegacyCard(cardType = expectedCardType, itemCount = productComponent.itemCount) {
                HomeProductCardResponse.legacyDtoToDomain(
                    card = it,
                    componentType = productComponent,
                )
            }
            ?: getUnAuthenticatedError()
    }

    override fun fetchHomeRewardCards(rewardComponent: HomeComponent.RewardComponent): Observable<Resource<RewardCardData>> {
        // The "?:" applies to fetchYourRewards, which returns null when no user is logged in.
        return when(rewardComponent) {
            is HomeComponent.RewardComponent.YourRewards -> fetchYourRewards(rewardComponent)
        } ?: getUnAuthenticatedError()
    }

    private fun fetchYourRewards(rewardComponent: HomeComponent.RewardComponent.YourRewards): Observable<Resource<RewardCardData>>? {
        val availableRewardCardTypes = listOf(
            Card.Type.EARNED_REWARDS,
            Card.Type.NEW_REWARDS_STARTED,
            Card.Type.AVAILABLE_REWARDS,
            Card.Type.IN_PROGRESS_REWARD,
        )

        return fetchLegacyCards(cardTypes = availableRewardCardTypes, itemCount = rewardComponent.itemCount) { loadedCards ->
            // Rewards are only requested for the card types that were actually loaded
            val rewardsRequest = GetRewardsRequest.createRewardsRequest(storeProvider)
            // Each added request runs on its own scheduler thread, so the requests run in
            // parallel. The list is never empty here, because fetchLegacyCards passes only a
            // non-empty list of cards, all of the four reward types.
            val rewardsZipList = mutableListOf<Observable<*>>().apply {
                if (loadedCards.any { it.cardType == Card.Type.EARNED_REWARDS }) {
                    add(
                        rewardsService.getEarnedRewards(rewardsRequest)
                            .subscribeOn(Schedulers.io())
                            .toObservable()
                    )
                }
                if (loadedCards.any { it.cardType == Card.Type.AVAILABLE_REWARDS }) {
                    add(
                        rewardsService.getAvailableRewards(rewardsRequest)
                            .subscribeOn(Schedulers.io())
                            .toObservable()
                    )
                }
                // IN_PROGRESS_REWARD and NEW_REWARDS_STARTED share one in-progress request, so it
                // is added at most once even if both cards load.
                if (loadedCards.any { it.cardType == Card.Type.IN_PROGRESS_REWARD || it.cardType == Card.Type.NEW_REWARDS_STARTED }) {
                    add(
                        rewardsService.getInProgressRewards(rewardsRequest)
                            .subscribeOn(Schedulers.io())
                            .toObservable()
                    )
                }
            }

            // Observable.zip waits for every listed request to emit once, so the card resolves
            // only after all of them arrive, and any one error fails the whole stream. The lambda
            // matches each response by its type instead of its position, because the list holds
            // only the requests whose card types loaded and positions shift.
            Observable.zip(rewardsZipList) { responses ->
                val earnedRewardsResponse = responses.filterIsInstance<EarnedRewardsResponse>().firstOrNull()
                // Each of these is null when its card type did not load and its request was not
                // made.
                val inProgressRewardsResponse = responses.filterIsInstance<InProgressRewardsResponse>().firstOrNull()
                val availableRewardsResponse = responses.filterIsInstance<AvailableRewardsResponse>().firstOrNull()
                // A NEW_REWARDS_STARTED card is cast to NewRewardsStartedCard, so a card of that
                // type with another class throws here. The count falls back to 0 when that card
                // was not loaded.
                val newRewardsStarted = loadedCards.firstOrNull { it.cardType == Card.Type.NEW_REWARDS_STARTED }
                    ?.let { it as NewRewardsStartedCard }?.rewardStartedCount
                    ?: 0

                Resource.catching {
                    HomeRewardCardResponse.legacyDtoToDomain(
                        componentType = rewardComponent,
                        earnedRewardsResponse = earnedRewardsResponse,
                        inProgressRewardsResponse = inProgressRewardsResponse,
                        availableRewardsResponse = availableRewardsResponse,
                        newRewardsStartedCount = newRewardsStarted,
                    )
                }
            }
        }
    }

    override fun getCMSContent(cmsComponent: HomeComponent.CMSComponent): Observable<Resource<HomeContentResponse>> =
        when(cmsComponent) {
            // Both banner components load the same home content; the caller picks what it needs
            // from it.
            HomeComponent.CMSComponent.TopAdBanner,
            HomeComponent.CMSComponent.BottomBanners, -> {
                systemTokenGateway.getToken()
                    .flatMap(digitalMperksApi::getHomeContent)
                    .map { homeContentResponse -> Resource.catching { homeContentResponse } }
                    .onErrorReturn {
                        // On error, an empty HomeContentResponse is passed as the partial response
                        // so the caller still gets a non-null value.
                        Resource.Failure(
                            data = HomeContentResponse(),
                            error = Throwable("Not able to get banners"),
                        )
                    }
            }
            HomeComponent.CMSComponent.SpecialOffersBanner -> {
                // The raw system token is wrapped in BearerToken before it is passed to
                // getSpecialOffersUrl.
                systemTokenGateway.getToken()
                    .map(::BearerToken)
                    .flatMapSingle(digitalMperksApi::getSpecialOffersUrl)
                    .map { specialOffersResponse ->
                        if (specialOffersResponse.specialOffersBannerURL.isNullOrEmpty()) {
                            Resource.Failure(
                                data = null,
                                error = Throwable("SpecialOffers Url not found"),
                            )
                        } else {
                            Resource.catching {
                                HomeContentResponse(
                                    specialOffersBannerURL = specialOffersResponse.specialOffersBannerURL,
                                )
                            }
                        }
                    }
            }
        }

    private fun <CardResponse> fetchLegacyCard(
        cardType: Card.Type,
        itemCount: Int,
        dtoToDomain: (card: Card) -> CardResponse,
    ): Observable<Resource<CardResponse>>? {
        // Returning null instead of an Observable tells callers the user is logged out; each
        // public fetch maps that null to getUnAuthenticatedError() with "?:".
        if (!userManager.isLoggedIn()) {
            return null
        }

        return fetchHomeContentCall.getHomeCard(cardType, itemCount)
            .map { homeResponse ->
                val loadedCard = homeResponse.homeCardsResponse?.cards
                    ?.find { it.cardType == cardType }
                // The response is searched for the requested type, so a response with other cards
                // but not this one becomes a Failure naming the type.
                loadedCard?.let {
                    Resource.catching {
                        dtoToDomain(it)
                    }
                } ?: Resource.Failure(
                    data = null,
                    error = Throwable("${cardType.type} home card not found"),
                )
            }
    }

    private fun <CardResponse> fetchLegacyCards(
        cardTypes: List<Card.Type>,
        itemCount: Int,
        dtoToDomain: (cards: List<Card>) -> Observable<Resource<CardResponse>>,
    ): Observable<Resource<CardResponse>>? {
        if (!userManager.isLoggedIn()) {
            return null
        }

        return fetchHomeContentCall.getHomeCards(cardTypes, itemCount)
            .flatMap { homeResponse ->
                val loadedCards = homeResponse.homeCardsResponse?.cards
                    ?.filter { it.cardType in cardTypes }

                // Both null cards and an empty filtered list count as "not found" and skip
                // dtoToDomain, so it never receives an empty list.
                loadedCards.takeIf { !loadedCards.isNullOrEmpty() }
                    ?.let(dtoToDomain)
                    ?: Observable.fromCallable {
                        Resource.Failure(
                            data = null,
                            error = Throwable(
                                "${cardTypes.joinToString { it.type }} home card not found"
                            ),
                        )
                    }
            }
    }

    /**
     * Generic so that one logged-out failure can stand in for any card type.
     */
    private fun <T> getUnAuthenticatedError(): Observable<Resource<T>> =
        Observable.just(
            Resource.Failure(
                data = null,
                error = Throwable("Requested content requires authentication"),
            ),
        )
}
