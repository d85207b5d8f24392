package com.selrinex.mobile.selrinex.activity.checkout.outofstock

import com.selrinex.mobile.digitalshopping.domain.models.CartEntry
import com.selrinex.mobile.products.models.ProductFullDetails

/** What the out-of-stock screen shows: loading, the items with the cart they belong to, or closed. */
sealed class OutOfStockState {
    object Loading : OutOfStockState()
    object Dismissed : OutOfStockState()
    object Closed : OutOfStockState()

    sealed class Content : OutOfStockState() {
        data class Loaded(val items: List<Item>, val currentCartCode: String) : Content()

        data class Item(
            val title: String?,
            val quantity: String,
            val status: CartEntry.Code2,
            val imageUrl: String?,
            val productId: String,
            val totalQuantity: String,
            val product: ProductFullDetails,
        )
    }
}
