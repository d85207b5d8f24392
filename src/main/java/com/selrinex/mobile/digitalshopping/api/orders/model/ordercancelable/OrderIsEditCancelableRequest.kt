/*
 * Carries a store ID and an order ID, serialized to JSON under the snake_case keys store_id and
 * order_id.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.ordercancelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderIsEditCancelableRequest(

    @Json(name = "store_id")
    val storeId: Int,
    @Json(name = "order_id")
    val orderId: String,
)
