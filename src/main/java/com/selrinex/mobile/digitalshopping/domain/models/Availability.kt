package com.selrinex.mobile.digitalshopping.domain.models

import com.selrinex.mobile.products.models.ProductFullDetails

/**
 * Whether a product can be ordered, as the product screens and lists show it: orderable
 * ([Available], [Standard], [FulfillmentOption], [Default]), or why not.
 */
enum class Availability {
    Available, Standard, FulfillmentOption, Default, Unknown,
    Unavailable, Discontinued, Sold, Expired, Unsupported, OutOfStock, InStoreOnly,
    AlcoholNotEligible, SpecialBuyRestriction;

    companion object {
        /** The product's own availability: not purchasable, out of stock, or available. */
        fun of(product: ProductFullDetails): Availability = when {
            !product.purchasable -> Unavailable
            product.stock.stockLevelStatus == "outOfStock" -> OutOfStock
            else -> Available
        }
    }
}
