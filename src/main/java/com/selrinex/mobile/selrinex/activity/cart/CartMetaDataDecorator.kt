package com.selrinex.mobile.selrinex.activity.cart

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import com.selrinex.mobile.selrinex.R

/**
 * The cart screen's frame: the cart with its item count, or the empty or error screen in its
 * place once loading is over.
 */
data class CartMetaDataDecorator(
    val cart: Cart2?,
    val isLoading: Boolean,
    val isError: Boolean,
) {
    val isErrorState: Boolean get() = isError && !isLoading
    val isEmptyState: Boolean get() = !isError && !isLoading && cart?.entries.isNullOrEmpty() && cart?.outOfStockEntries.isNullOrEmpty()
    val isCartVisible: Boolean get() = !isErrorState && !isEmptyState
    val itemCountText: FormattedString
        get() = FormattedString.format(R.string.cart_item_count, cart?.itemCount ?: 0)
}
