/*
 * Pairs a quantity with a product identity as a JSON request body; neither property has a default,
 * so both are required when parsing.
 */
package com.selrinex.mobile.cart.model.hybris

import com.selrinex.mobile.product.model.hybris.api.models.HybrisProductIdentity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisMultiEntryUpdateRequest (
    @Json(name = "quantityValue")
    val quantityValue: Double,

    @Json(name = "product")
    val product: HybrisProductIdentity
)
