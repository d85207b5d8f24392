package com.selrinex.mobile.digitalshopping.api.orders.model.ordersubstitution

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Order substitution related entities
 * Order substitution request model/entity. JSON fields have to match the data structure returned from API
 *
 * @property orderId unique order identifier
 */

@JsonClass(generateAdapter = true)
data class OrderSubstitutionRequest(
    @Json(name = "orderId")
    val orderId : String? = null
)
