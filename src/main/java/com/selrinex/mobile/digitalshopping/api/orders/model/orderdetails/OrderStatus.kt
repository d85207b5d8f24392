/*
 * Holds an order's status type under JSON key "type", which becomes UNKNOWN when that key is
 * absent.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.selrinex.mobile.digitalshopping.domain.models.orders.OrderDetail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderStatus(
    @Json(name = "type")
    val type: OrderDetail.OrderStatusType = OrderDetail.OrderStatusType.UNKNOWN,
)
