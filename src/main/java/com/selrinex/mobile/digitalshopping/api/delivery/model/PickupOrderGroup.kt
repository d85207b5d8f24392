package com.selrinex.mobile.digitalshopping.api.delivery.model

import com.selrinex.mobile.core.models.products.ProductPriceDisplay as ItemPrice
import com.selrinex.mobile.digitalshopping.api.cart.model.EntryJson
import com.selrinex.mobile.digitalshopping.api.store.model.PointOfService
import com.selrinex.mobile.products.domain.models.ProductModelFactory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a group of entries ordered to be fulfilled at an individual point of service.
 */
@JsonClass(generateAdapter = true)
data class PickupOrderGroup(
    @Json(name = "deliveryPointOfService") val deliveryPointOfService: PointOfService? = null,
    @Json(name = "distance") val distance: Double = 0.0,
    @Json(name = "entries") val entries: List<EntryJson> = listOf(),
    @Json(name = "quantity") val quantity: Double = 0.0,
    @Json(name = "totalPriceWithTax") val totalPriceWithTax: ItemPrice = ProductModelFactory.create()
)
