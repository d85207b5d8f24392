/*
 * Moshi model for the partner proximity reply: store locations, which default to none, and whether
 * the address allows alcohol, which defaults to false.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailablePartnerStoreLocations(
    @Json(name = "available_store_locations")
    val storeLocations: List<PartnerStoreLocation> = emptyList(),
    @Json(name = "address_allows_alcohol")
    val isAlcoholDeliveryEnabled: Boolean = false,
)
