package com.selrinex.mobile.digitalshopping.api.cart.model

import com.selrinex.mobile.digitalshopping.api.orders.model.orderhistory.DeliveryModeEnum

/**
 * Whether the cart holds age-restricted items, and its delivery mode (null when the cart has none
 * or another one).
 */
data class DeliveryModeState(
    val hasRestrictedItems: Boolean,
    val deliveryMode: DeliveryModeEnum?,
)
