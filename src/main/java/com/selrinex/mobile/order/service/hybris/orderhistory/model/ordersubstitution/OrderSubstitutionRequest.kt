/*
 * Request body carrying an optional order id, with orderId defaulting to null.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model.ordersubstitution

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderSubstitutionRequest(
    @Json(name = "orderId")
    val orderId: String? = null
)
