package com.selrinex.mobile.selrinex.activity.cart

import android.os.Parcelable
import com.selrinex.mobile.digitalshopping.api.cart.model.CartItem2
import com.selrinex.mobile.selrinex.activity.orders.decorators.ReadOnlyProductListDecorator
import kotlinx.parcelize.Parcelize

/**
 * One row of the cart screen: a cart line, and whether its quantity stepper is open.
 */
@Parcelize
data class CartItem(
    val cartItem: CartItem2,
    val isExpanded: Boolean = false,
) : Parcelable {
    val product get() = cartItem.product
    val entryNumber: Int get() = cartItem.entryNumber
    val quantity: Double get() = cartItem.quantity

    /** The line as its savings dialog reads it (CartProductSavingsDecorator.fromCartProduct), read as an order's row reads its line. */
    private val line get() = ReadOnlyProductListDecorator.create(cartItem)
    fun getTitle(): String = line.title
    val thumbnail get() = line.thumbnail
    val savingsAmount get() = line.savingsAmount
    val isOnSale get() = line.isOnSale
    val hasMperksOffers get() = line.hasMperksOffers
    val productSavings get() = line.productSavings

    companion object {
        fun create(cartItem: CartItem2, isExpanded: Boolean): CartItem = CartItem(cartItem, isExpanded)
    }
}
