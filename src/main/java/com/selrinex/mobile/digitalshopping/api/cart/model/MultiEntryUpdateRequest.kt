/*
 * Request body that pairs a product with a quantity. Both fields are required and neither has a
 * default.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiEntryUpdateRequest(

	@Json(name = "quantityValue")
	val quantityValue: Double,

	@Json(name = "product")
	val product: ProductIdentity
)
