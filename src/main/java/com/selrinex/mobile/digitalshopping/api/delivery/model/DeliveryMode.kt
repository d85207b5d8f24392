/*
 * Holds one delivery option decoded from JSON, with flags derived from its code string; an absent
 * deliveryCost falls back to ProductModelFactory.create().
 */
package com.selrinex.mobile.digitalshopping.api.delivery.model

import com.selrinex.mobile.core.models.products.ProductPriceDisplay as ItemPrice
import com.selrinex.mobile.products.domain.models.ProductModelFactory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryMode(
    @Json(name = "code") val code: String? = null,
    @Json(name = "deliveryCost") val deliveryCost: ItemPrice = ProductModelFactory.create(),
    @Json(name = "description") val description: String? = null,
    @Json(name = "name") val name: String? = null
) {
    /**
     * The match is exact and case-sensitive, so a null or any other code makes both isDelivery and
     * isPickup false.
     */
    val isDelivery: Boolean
        get() = code == "delivery"

    val isPickup: Boolean
        get() = code == "pickup"

    /** Special buy items are reserved for pickup. */
    val isSpecialBuyAvailable: Boolean
        get() = isPickup

    companion object
}
