/*
 * Converts a legacy server home Card into the coupon card domain model: the hand-picked offers card
 * gives its offers and its total count; card id and title come from the card type.
 */
package com.selrinex.mobile.selrinex.activity.home.api.models.domain

import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.selrinex.activity.home.api.HomeComponent
import com.selrinex.mobile.serverapi.response.home.Card
import com.selrinex.mobile.serverapi.response.home.card.HandPickedOfferCard

data class HomeCouponCardResponse(
    override val cardId: String,
    override val cardTitle: String,
    override val seeAllTitle: String? = null,
    override val seeAllDeepLink: String? = null,
    override val carouselBanner: String? = null,
    override val componentType: HomeComponent,
    override val totalCount: Int = 0,
    override val coupons: List<Coupon> = emptyList()
) : CouponCardData {
    companion object {
        fun legacyDtoToDomain(card: Card, couponComponent: HomeComponent.CouponComponent): HomeCouponCardResponse {
            val offersCard = card as? HandPickedOfferCard
            return HomeCouponCardResponse(
                cardId = card.cardType.type,
                cardTitle = card.cardType.cardTitle,
                componentType = couponComponent,
                totalCount = offersCard?.totalHandPickedOffersCount ?: 0,
                coupons = offersCard?.handPickedOffers.orEmpty()
            )
        }
    }
}
