/*
 * Sealed contract that narrows CarouselCardData to cards carrying products, so a when over its
 * implementations can be exhaustive.
 */
package com.selrinex.mobile.selrinex.activity.home.api.models.domain

import com.selrinex.mobile.products.models.ProductFullDetails

/**
 *  Base contract for the data that is compatible to be shown in a home product card.
 *  @param cardTitle title displayed on the product card
 *  @param productsPayload list of product entities
 *  @param seeAllTitle optional title displayed on the "see all" link
 *  @param seeAllDeepLink optional deeplink if the "see all" link is displayed
 *  @param carouselBanner optional banner url
 *  @param componentType corresponding home component type
 */
sealed interface ProductCardData : CarouselCardData {
    /**
     * Products to render in the card, already in full-detail form; the type allows an empty list.
     */
    val productsPayload: List<ProductFullDetails>
}
