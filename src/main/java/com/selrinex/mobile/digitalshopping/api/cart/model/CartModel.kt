/*
 * Describes how a cart is fulfilled: store pickup, or delivery to an address with an alcohol flag
 * that is false unless set; either may lack a store id.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.selrinex.mobile.digitalshopping.api.common.model.location.DeliveryAddress

sealed class CartModel(open val storeId: Int?) {

    data class Pickup(override val storeId: Int? = null) : CartModel(storeId)

    data class Delivery(
        override val storeId: Int? = null,
        val address: DeliveryAddress,
        val isAlcoholAllowed: Boolean = false,
    ) : CartModel(storeId)
}
