/*
 * Describes one suggested product as Moshi reads it from JSON, each property bound to the key in
 * its @Json name, so image_url and variation_id land in camelCase fields. The String? and Double?
 * properties accept a missing or null key. Every other property has no default, so a missing or
 * null value for it makes parsing throw a JsonDataException.
 */
package com.selrinex.mobile.products.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ean is read as a Long, so a JSON number with a fractional part or beyond the Long range fails
 * instead of being rounded. No parameter has a default, so each non-nullable key must be present.
 */
@JsonClass(generateAdapter = true)
data class SuggestedProductModel(
    @Json(name = "id") val id: String,
    @Json(name = "ean") val ean: Long,
    @Json(name = "url") val url: String,
    @Json(name = "summary") val summary: String?,
    @Json(name = "salesQty") val salesQty: Double?,
    @Json(name = "isAlcohol") val isAlcohol: Boolean,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "isBuyable") val isBuyable: Boolean,
    @Json(name = "hasMPerks") val hasMPerks: Boolean,
    @Json(name = "specialBuy") val specialBuy: Boolean,
    @Json(name = "description") val description: String?,
    @Json(name = "deactivated") val deactivated: Boolean,
    @Json(name = "ingredients") val ingredients: String?,
    @Json(name = "productUnit") val productUnit: String?,
    @Json(name = "qtyIncrement") val qtyIncrement: Double,
    @Json(name = "priceByWeight") val priceByWeight: Boolean,
    @Json(name = "chokingHazard") val chokingHazard: Boolean,
    @Json(name = "isAgeRestricted") val isAgeRestricted: Boolean,
    @Json(name = "ebtFoodstampable") val ebtFoodstampable: Boolean,
    @Json(name = "manufacturerName") val manufacturerName: String?,
    @Json(name = "homeDeliveryNotAvailable") val homeDeliveryNotAvailable: Boolean,
    @Json(name = "requiresDiscreteInventoryTracking") val requiresDiscreteInventoryTracking: Boolean,
    @Json(name = "sale") val sale: Boolean,
    @Json(name = "isMap") val isMap: Boolean,
    @Json(name = "price") val price: Double,
    @Json(name = "priceUnit") val priceUnit: String?,
    @Json(name = "isAvailable") val isAvailable: Boolean,
    @Json(name = "variation_id") val variationId: String?,
    @Json(name = "isPurchasable")val isPurchasable: Boolean,
    @Json(name = "discountValue")val discountValue: Double,
    @Json(name = "originalPrice")val originalPrice: Double,
    @Json(name = "stockLevelStatus")val stockLevelStatus: String?,
    @Json(name = "pickupAvailableFlag")val pickupAvailableFlag: Boolean,
    @Json(name = "discountSalePriceValue")val discountSalePriceValue: Double,
)
