package com.selrinex.mobile.digitalshopping.api.delivery.model

import com.selrinex.mobile.core.models.products.ProductPriceDisplay as ItemPrice
import com.selrinex.mobile.digitalshopping.api.cart.model.EntryJson
import com.selrinex.mobile.digitalshopping.api.common.model.location.FullAddress
import com.selrinex.mobile.products.domain.models.ProductModelFactory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a group of entries to deliver.
 */
@JsonClass(generateAdapter = true)
data class DeliveryOrderGroup(
    @Json(name = "deliveryAddress") val deliveryAddress: FullAddress? = null,
    @Json(name = "entries") val entries: List<EntryJson> = listOf(),
    @Json(name = "quantity") val quantity: Double = 0.0,
    @Json(name = "totalPriceWithTax") val totalPriceWithTax: ItemPrice = ProductModelFactory.create()
)
