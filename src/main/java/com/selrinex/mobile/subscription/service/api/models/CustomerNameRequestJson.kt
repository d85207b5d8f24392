/*
 * Holds a customer's first and last name for a request; both are required and non-null.
 */
package com.selrinex.mobile.subscription.service.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerNameRequestJson(
	@Json(name = "firstName") val firstName: String,
	@Json(name = "lastName") val lastName: String
)
