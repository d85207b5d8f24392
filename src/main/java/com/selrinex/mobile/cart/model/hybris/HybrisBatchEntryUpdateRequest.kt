/*
 * Wraps a required list of entry updates so they travel together as one batch request.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisBatchEntryUpdateRequest(
    @Json(name = "entries") val entries: List<HybrisMultiEntryUpdateRequest>,
)
