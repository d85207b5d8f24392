/*
 * Holds one page of order history decoded from JSON. It carries the orders, paging data, sort
 * options and an offloadedOrders flag.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model

import com.selrinex.mobile.product.model.hybris.api.models.search.HybrisSortDescriptor
import com.selrinex.mobile.product.model.search.api.Pagination
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so any subset of the four keys yields a valid instance.
 */
@JsonClass(generateAdapter = true)
data class OrderHistoryResponse(
    @Json(name = "orders") val ordersHistory: List<OrderHistoryItemDto> = emptyList(),
    @Json(name = "pagination") val pagination: Pagination = Pagination(),
    @Json(name = "sorts") val sortedOrders: List<HybrisSortDescriptor> = emptyList(),
    @Json(name = "offloadedOrders") val offloadedOrders: Boolean = false
)
