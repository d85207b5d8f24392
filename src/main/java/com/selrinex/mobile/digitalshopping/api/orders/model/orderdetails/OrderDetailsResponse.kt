/*
 * Models the order-details payload as a list of key/value pairs, each mapping a string key to an
 * OrderDetailResponse, with orders empty when absent.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDetailsResponse(
    @Json(name = "orders")
    val orders: List<OrderMap> = emptyList()
) {
    @JsonClass(generateAdapter = true)
    data class OrderMap(
        @Json(name = "key")
        val key: String,
        @Json(name = "value")
        val value: OrderDetailResponse,
    )
}
