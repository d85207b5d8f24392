/*
 * Groups delivery order entries with their address, quantity and total price. Every field has a
 * default, so an empty JSON object yields a null address, no entries, quantity 0.0 and a
 * HybrisPrice built with no arguments.
 */
package com.selrinex.mobile.cart.model.hybris

import com.selrinex.mobile.address.model.hybris.HybrisCustomerAddress
import com.selrinex.mobile.product.model.hybris.api.models.pricing.HybrisPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryOrderGroup(
    @Json(name = "deliveryAddress") val deliveryAddress: HybrisCustomerAddress? = null,
    @Json(name = "entries") val entries: List<EntryJson> = emptyList(),
    @Json(name = "quantity") val quantity: Double = 0.0,
    @Json(name = "totalPriceWithTax") val totalPriceWithTax: HybrisPrice = HybrisPrice()
)
