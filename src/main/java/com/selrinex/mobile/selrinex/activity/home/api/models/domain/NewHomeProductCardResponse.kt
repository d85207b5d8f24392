/*
 * Home product card model implementing ProductCardData, with a companion converter that maps a
 * legacy NewCard plus already-resolved products and a component type into a
 * HomeProductCardResponse.
 */
package com.selrinex.mobile.selrinex.activity.home.api.models.domain

import com.selrinex.mobile.selrinex.activity.home.api.HomeComponent
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.serverapi.response.home.NewCard

data class NewHomeProductCardResponse(
    override val cardId: String,
    override val cardTitle: String,
    override val seeAllTitle: String?,
    override val seeAllDeepLink: String?,
    override val carouselBanner: String?,
    override val componentType: HomeComponent,
    override val productsPayload: List<ProductFullDetails>,
) : ProductCardData {

    companion object {
        /**
         * A null fallbackCategoryId and a null title both become empty strings, so cardId and
         * cardTitle are never null; deeplink and carouselBanner stay nullable and pass through
         * unchanged.
         */
        fun legacyDtoToDomain(
            card: NewCard,
            productsPayload: List<ProductFullDetails>,
            componentType: HomeComponent
        ): HomeProductCardResponse =
            HomeProductCardResponse(
                productsPayload = productsPayload,
                cardId = card.fallbackCategoryId ?: "",
                cardTitle = card.title.orEmpty(),
                seeAllDeepLink = card.deeplink,
                carouselBanner = card.carouselBanner,
                componentType = componentType
            )
    }
}
