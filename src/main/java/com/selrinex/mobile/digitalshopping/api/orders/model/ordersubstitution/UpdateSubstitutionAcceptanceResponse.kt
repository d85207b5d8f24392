/*
 * Result of a substitution acceptance update; PascalCase JSON keys map to camelCase properties,
 * and a missing IsSuccessful reads as false.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.ordersubstitution

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateSubstitutionAcceptanceResponse(
    @Json(name = "IsSuccessful")
    val isSuccessful: Boolean = false,
    @Json(name = "ResponseMessage")
    val responseMessage: String? = null,
    @Json(name = "StatusCode")
    val statusCode: String? = null
)
