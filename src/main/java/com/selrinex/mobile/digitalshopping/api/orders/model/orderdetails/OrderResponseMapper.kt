/*
 * Builds FullOrderDetails from the ORIGINAL order entry and, when one exists, the FINAL entry.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.selrinex.mobile.digitalshopping.domain.models.orders.FullOrderDetails

fun OrderDetailsResponse.toFullOrderDetails(): FullOrderDetails {
    // An ORIGINAL entry is required; if none matches, !! throws NullPointerException.
    val originalOrder = orders.firstOrNull { it.key == "ORIGINAL" }?.value!!
    val mapped = OrderDetailMapper.toOrder(originalOrder)

    val finalOrder = orders.firstOrNull { it.key == "FINAL" }?.let {
        OrderDetailMapper.toOrder(it.value)
    }

    return FullOrderDetails(mapped, finalOrder)
}
