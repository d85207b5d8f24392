/*
 * Holds an order id, an optional message and a required Boolean status, which is read through the
 * Stringable-qualified Moshi adapter.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model.ordercancelable

import com.selrinex.mobile.core.util.moshi.Stringable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderIsEditCancelableResponse(
    @Json(name = "orderId") val orderId: String,
    @Json(name = "message") val message: String?,
    @Stringable @Json(name = "status") val status: Boolean,
)
