/*
 * Store points of service read from JSON. When the key is absent, this falls back to an empty
 * list.
 */
package com.selrinex.mobile.store.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisStoreListings(
    @Json(name = "pointOfServices")
    val pointOfServices: List<HybrisPointOfService> = listOf()
)
