package com.selrinex.mobile.selrinex.activity.cart

import android.os.Parcelable
import com.selrinex.mobile.digitalshopping.api.cart.model.CartItem2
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

    companion object {
        fun create(cartItem: CartItem2, isExpanded: Boolean): CartItem = CartItem(cartItem, isExpanded)
    }
}
