/*
 * Moshi body pairing a Double quantity with a product identity; neither has a default, so both
 * keys must be present when parsed.
 */
package com.selrinex.mobile.cart.model.hybris

import com.selrinex.mobile.product.model.hybris.api.models.HybrisProductIdentity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisEntryUpdateRequest(
    @Json(name = "quantity")
    val quantity: Double,
    @Json(name = "product")
    val product: HybrisProductIdentity
)
