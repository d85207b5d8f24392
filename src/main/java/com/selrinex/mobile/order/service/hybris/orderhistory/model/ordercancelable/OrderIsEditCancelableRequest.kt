/*
 * Holds a store number and an order identifier, serialized by Moshi under the snake_case keys
 * store_id and order_id.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model.ordercancelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderIsEditCancelableRequest(
    @Json(name = "store_id") val storeId: Int,
    @Json(name = "order_id") val orderId: String
)
