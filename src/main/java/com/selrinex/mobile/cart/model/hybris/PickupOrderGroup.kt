/*
 * Holds a pickup group's optional point of service, distance, entry list, quantity and
 * tax-inclusive total price. Every property has a default, so the JSON may leave out any key.
 */
package com.selrinex.mobile.cart.model.hybris

import com.selrinex.mobile.product.model.hybris.api.models.pricing.HybrisPrice
import com.selrinex.mobile.store.model.hybris.HybrisPointOfService
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickupOrderGroup(
    @Json(name = "deliveryPointOfService") val deliveryPointOfService: HybrisPointOfService? = null,
    @Json(name = "distance") val distance: Double = 0.0,
    @Json(name = "entries") val entries: List<EntryJson> = emptyList(),
    @Json(name = "quantity") val quantity: Double = 0.0,
    @Json(name = "totalPriceWithTax") val totalPriceWithTax: HybrisPrice = HybrisPrice(),
)
