/*
 * Models one page of order history as a list of orders plus pagination and sort options, each
 * defaulting to empty when its key is absent from the JSON.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderhistory

import com.selrinex.mobile.products.api.search.models.Pagination
import com.selrinex.mobile.products.api.search.models.Sort
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderHistoryResponse(
    @Json(name = "orders") val ordersHistory: List<OrderHistory> = emptyList(),
    @Json(name = "pagination") val pagination: Pagination = Pagination(),
    @Json(name = "sorts") val sorts: List<Sort> = emptyList()
)
