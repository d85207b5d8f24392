/*
 * Result of a substitution update, read from capitalized JSON keys; when IsSuccessful is absent,
 * the result reads as not successful.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model.ordersubstitution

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
