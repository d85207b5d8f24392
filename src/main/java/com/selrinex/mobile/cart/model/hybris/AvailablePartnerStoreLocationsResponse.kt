/*
 * Moshi-mapped response listing partner store locations for an address and whether that address
 * allows alcohol; missing keys fall back to empty and false.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailablePartnerStoreLocationsResponse(
    @Json(name = "available_store_locations")
    val storeLocations: List<PartnerStoreLocationResponse> = emptyList(),
    @Json(name = "address_allows_alcohol")
    val isAlcoholDeliveryEnabled: Boolean = false
)
