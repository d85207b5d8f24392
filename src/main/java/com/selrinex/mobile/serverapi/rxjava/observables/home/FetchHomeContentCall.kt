/*
 * Loads home screen data with one user token: personalized cards, plus CMS content and the email
 * verification spiff status when requested. Every path ends in validate, which fills in defaults
 * for missing parts, rewrites personalized cards for a store id and wraps the result in a
 * HomeResponse. getHomeCard and getHomeCards build cards-only requests and reuse
 * getHomeCardsResponse. getObservable uses its two flags to choose between that path and the
 * parallel zip paths.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.home

import com.selrinex.mobile.core.models.store.StoreService2
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.models.home.CardItem
import com.selrinex.mobile.serverapi.request.home.HomeRequest
import com.selrinex.mobile.serverapi.response.contentManagementSystem.HomeContentResponse
import com.selrinex.mobile.serverapi.response.home.Card
import com.selrinex.mobile.serverapi.response.home.EmailVerificationSpiffsResponse
import com.selrinex.mobile.serverapi.response.home.HomeCardsResponse
import com.selrinex.mobile.serverapi.response.home.HomeResponse
import com.selrinex.mobile.serverapi.response.home.card.PersonalizedDiscoveryCard
import com.selrinex.mobile.serverapi.response.home.card.PersonalizedOnSaleCard
import com.selrinex.mobile.serverapi.response.home.card.PersonalizedShoppingListCard
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class FetchHomeContentCall(
    private val mperksApi: DigitalMperksApi,
    private val userTokenGatewayRxJava: UserTokenGateway,
    private val storeProvider: StoreService2
) {

    /**
     * This is the cards-only path. The request runs on the io scheduler, and content and spiffs
     * are passed as null so validate substitutes defaults. The store id falls back to
     * storeProvider.getStoreCount() when the request or its storeId is null.
     */
    private fun getHomeCardsResponse(homeRequest: HomeRequest?)
            : Observable<HomeResponse> {
        return userTokenGatewayRxJava.fetchToken()
            .flatMap { mperksApi.getHomeCardsResponse(it, homeRequest).subscribeOn(Schedulers.io()) }
            .flatMap { Observable.just(validate(null, it, null, homeRequest?.storeId ?: storeProvider.getStoreCount())) }
    }

    /**
     * Null content becomes an empty HomeContentResponse and null spiffs become
     * EmailVerificationSpiffsResponse(false), but null cards stay null in the result.
     */
    private fun validate(
        homeContent: HomeContentResponse?,
        cards: HomeCardsResponse?,
        emailVerificationSpiffsResponse: EmailVerificationSpiffsResponse?,
        storeId : Int
    ): HomeResponse {
        val newHomeContent = homeContent ?: HomeContentResponse()
        // The cards object that was received is changed in place and returned. A null list becomes
        // empty, and the three personalized card kinds are replaced by their forStore(storeId)
        // versions; other cards pass through unchanged.
        val finalCards = cards?.also {
            val newCardsList = cards.cards.orEmpty().map { card ->
                when (card) {
                    is PersonalizedShoppingListCard ->
                        card.forStore(storeId)
                    is PersonalizedDiscoveryCard ->
                        card.forStore(storeId)
                    is PersonalizedOnSaleCard ->
                        card.forStore(storeId)
                    else -> card
                }
            }
            it.cards = newCardsList
        }
        val emailSpiffs = emailVerificationSpiffsResponse ?: EmailVerificationSpiffsResponse(false)
        return HomeResponse(newHomeContent, finalCards, emailSpiffs)
    }

    /**
     * For example, getHomeCard(type) asks for one CardItem of 10 items, with a count of 1 and a
     * one-element type list.
     */
    fun getHomeCard(cardType: Card.Type, itemCount: Int = 10): Observable<HomeResponse> {
        val homeCardRequest = HomeRequest(
            null,
            arrayListOf(CardItem(cardType, itemCount)),
            1,
            listOf(cardType.type),
            storeProvider.getStoreCount()
        )
        return getHomeCardsResponse(homeCardRequest)
    }

    fun getHomeCards(
        cardTypes: List<Card.Type>,
        itemCount: Int = 10
    ): Observable<HomeResponse> {
        // Every type gets the same itemCount, and an empty cardTypes list yields a request with no
        // items and a count of 0.
        val cards = cardTypes.mapTo(ArrayList()) { CardItem(it, itemCount) }
        val homeCardRequest = HomeRequest(
            null,
            cards,
            cardTypes.size,
            cardTypes.map { it.type },
            storeProvider.getStoreCount()
        )
        return getHomeCardsResponse(homeCardRequest)
    }

    fun getObservable(
        homeRequest: HomeRequest? = null,
        requestCmsInfo: Boolean = false,
        checkEnrollmentSpiffs : Boolean = false
    ): Observable<HomeResponse> {
        // Both flags must be checked before requestCmsInfo alone. If checkEnrollmentSpiffs is set
        // without requestCmsInfo, the call falls through to the cards-only path and no spiffs
        // request is made.
        return when {
            checkEnrollmentSpiffs && requestCmsInfo -> {
                // Each source subscribes on the io scheduler, so the three requests run
                // concurrently once the token arrives, and zip emits after all three produce a
                // value. Content and spiffs failures become defaults, but a cards failure fails
                // the whole result.
                userTokenGatewayRxJava.fetchToken()
                    .flatMap { token ->
                        val contentResponse = mperksApi.getHomeContent(token)
                            .onErrorReturnItem(HomeContentResponse())
                            .subscribeOn(Schedulers.io())
                        val cardsResponse =
                            mperksApi.getHomeCardsResponse(token, homeRequest)
                                .subscribeOn(Schedulers.io())
                        val emailVerificationSpiffsResponse =
                            mperksApi.getEmailVerificationSpiffResponse(token)
                                .onErrorReturnItem(EmailVerificationSpiffsResponse(false))
                                .subscribeOn(Schedulers.io())

                        Observable.zip(contentResponse, cardsResponse, emailVerificationSpiffsResponse)
                            { content, cards, emailSpiffResponse ->
                                validate(content, cards, emailSpiffResponse, homeRequest?.storeId ?: storeProvider.getStoreCount())
                            }
                    }
            }
            requestCmsInfo -> {
                userTokenGatewayRxJava.fetchToken()
                    .flatMap { token ->
                        val contentResponse = mperksApi.getHomeContent(token)
                            .onErrorReturnItem(HomeContentResponse())
                            .subscribeOn(Schedulers.io())
                        val cardsResponse =
                            mperksApi.getHomeCardsResponse(token, homeRequest)
                                .subscribeOn(Schedulers.io())
                        // This branch skips the spiffs request, and validate fills in the spiffs
                        // default.
                        Observable.zip(contentResponse, cardsResponse)
                            { content, cards -> validate(content, cards, null, homeRequest?.storeId ?: storeProvider.getStoreCount()) }
                    }
            }
            else -> {
                getHomeCardsResponse(homeRequest)
            }
        }
    }
}
