package com.selrinex.mobile.selrinex.activity.cart

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import com.selrinex.mobile.selrinex.R

/**
 * The cart's offer section: how many high-value offers the cart has earned.
 */
data class CartMperksOfferDecorator(
    val availableOfferCount: Int,
) {
    val availableAndAppliedOffersText: FormattedString
        get() = FormattedString.format(R.string.cart_available_offers, availableOfferCount)

    companion object {
        fun create(cart: Cart2?): CartMperksOfferDecorator? = cart?.let { CartMperksOfferDecorator(it.highValuePromos.size) }
    }
}
