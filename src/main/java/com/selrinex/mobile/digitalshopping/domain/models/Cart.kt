package com.selrinex.mobile.digitalshopping.domain.models

import com.selrinex.mobile.digitalshopping.api.cart.model.CartItem2
import com.selrinex.mobile.digitalshopping.api.common.model.location.DeliveryAddress
import com.selrinex.mobile.digitalshopping.api.orders.model.orderhistory.DeliveryModeEnum

/**
 * The cart the cart screen shows: its lines, the lines out of stock, how it is fulfilled, and the
 * order it revises when an order is being updated.
 */
data class Cart(
    val cartId: String? = null,
    val items: List<CartItem2>? = null,
    val outOfStockItems: List<CartItem2>? = null,
    val itemCount: Int = 0,
    val deliveryMode: DeliveryModeEnum? = null,
    val deliveryAddress: DeliveryAddress? = null,
    val highValuePromos: List<HighValuePromoData> = emptyList(),
    val hasAlcohol: Boolean = false,
    val hasSpecialBuy: Boolean = false,
    val isSpecialBuy: Boolean = false,
    val orderId: String? = null,
    val orderVersion: Int = 0,
)
