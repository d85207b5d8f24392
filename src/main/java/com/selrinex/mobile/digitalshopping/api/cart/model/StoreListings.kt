/*
 * Wraps a PointOfService list for Moshi JSON binding, defaulting to an empty list when the key is
 * absent.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.selrinex.mobile.digitalshopping.api.store.model.PointOfService
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreListings(
    @Json(name = "pointOfServices")
    val pointOfServices: List<PointOfService> = listOf()
)
