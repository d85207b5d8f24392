/*
 * Wraps an optional Payload and an optional success flag; each defaults to null when the JSON
 * omits it.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model.orderrewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderRewardPointsForOrderResponse(

    @Json(name = "payload")
    val payload: Payload? = null,

    @Json(name = "success")
    val success: Boolean? = null
)
