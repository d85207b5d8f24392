/*
 * Converts a legacy server home Card into the HomeProductCardResponse domain model used by product
 * carousels on the home screen. The companion's legacyDtoToDomain takes the card type string as
 * cardId and the card title as cardTitle. It then picks the product list by pairing the requested
 * component type with the matching Card subclass. The see-all, deep link and banner fields keep
 * their null defaults on this path.
 */
package com.selrinex.mobile.selrinex.activity.home.api.models.domain

import com.selrinex.mobile.selrinex.activity.home.api.HomeComponent
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.serverapi.response.home.Card
import com.selrinex.mobile.serverapi.response.home.card.PersonalizedDiscoveryCard
import com.selrinex.mobile.serverapi.response.home.card.PersonalizedOnSaleCard
import com.selrinex.mobile.serverapi.response.home.card.PersonalizedShoppingListCard

data class HomeProductCardResponse(
    override val productsPayload: List<ProductFullDetails> = emptyList(),
    override val cardTitle: String,
    override val seeAllTitle: String? = null,
    override val seeAllDeepLink: String? = null,
    override val carouselBanner: String? = null,
    override val componentType: HomeComponent,
    override val cardId: String
) : ProductCardData {
    companion object {
        fun legacyDtoToDomain(card: Card, componentType: HomeComponent): HomeProductCardResponse {
            val id = card.cardType.type
            val title = card.cardType.cardTitle
            // Each branch safe-casts the card, so a component type paired with the wrong subclass
            // yields an empty list instead of throwing. For example, FavoritesOnSale with a
            // PersonalizedDiscoveryCard gives no products. Any component type not listed here also
            // yields an empty list.
            val products = when (componentType) {
                is HomeComponent.ProductComponent.FavoritesOnSale ->
                    (card as? PersonalizedOnSaleCard)?.products ?: emptyList()
                is HomeComponent.ProductComponent.DiscoverNewItems ->
                    (card as? PersonalizedDiscoveryCard)?.products ?: emptyList()
                is HomeComponent.ProductComponent.BuyAgain ->
                    (card as? PersonalizedShoppingListCard)?.products ?: emptyList()

                else -> emptyList()
            }
            return HomeProductCardResponse(
                productsPayload = products,
                cardTitle = title,
                componentType = componentType,
                cardId = id
            )
        }
    }
}
