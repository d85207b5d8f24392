package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.selrinex.mobile.digitalshopping.domain.models.orders.FullOrderDetails

fun OrderDetailsResponse.toFullOrderDetails(): FullOrderDetails {
    // An "ORIGINAL" entry with a non-null order is required; without one this throws
    // NullPointerException.
    val originalOrder = orderMaps.firstOrNull { it.type == "ORIGINAL" }?.order!!
    val mapped = OrderDetailMapper.toOrder(originalOrder, isMannedOrder = false)

    // "FINAL" is optional and gives null when missing.
    val finalOrder = orderMaps.firstOrNull { it.type == "FINAL" }?.let {
        OrderDetailMapper.toOrder(it.order, isMannedOrder = true)
    }

    return FullOrderDetails(mapped, finalOrder)
}
