/*
 * Request body that lists promotion identifiers under applied and notApplied. Each list defaults
 * to empty when it is omitted.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighValuePromoRequest(

	@Json(name = "applied")
	val applied: List<String> = listOf(),

	@Json(name = "notApplied")
	val notApplied: List<String> = listOf()
)
