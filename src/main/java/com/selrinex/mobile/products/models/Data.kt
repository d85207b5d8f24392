/*
 * Describes one product record read from JSON through Moshi, pairing identity, pricing,
 * availability, restriction flags and derived search names in a single immutable value.
 */
package com.selrinex.mobile.products.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter needs id, image_url and sale to be present, or parsing throws. A missing
 * key takes the Kotlin default, so a missing priceUnit becomes "" while an explicit null stays
 * null. An explicit null for a non-null field such as price is rejected, even though it has a
 * default.
 */
@JsonClass(generateAdapter = true)
data class Data(
    val id: String,
    val ean: Long?,
    val url: String?,
    val summary: String?,
    val salesQty: Double?,
    val hasMPerks: Boolean?,
    @Json(name = "image_url")
    val imageUrl: String,
    val isAlcohol: Boolean?,
    val isBuyable: Boolean?,
    val specialBuy: Boolean?,
    val deactivated: Boolean?,
    val productUnit: String?,
    val description: String?,
    val qtyIncrement: Double = 0.0,
    @Json(name = "salesRevenue")
    val salesRevenue: Double = 0.0,
    val chokingHazard: Boolean?,
    val priceByWeight: Boolean?,
    val isAgeRestricted: Boolean?,
    val manufacturerName: String? = "",
    val ebtFoodstampable: Boolean = false,
    val synonymDerivedNames: String? = "",
    val customerDerivedNames: String? = "",
    val affinityDerivedNames: String? = "",
    val hierarchySearchedItems: String? = "",
    val homeDeliveryNotAvailable: Boolean?,
    val levelTwoBrandDerivedNames: String? = "",
    val requiresDiscreteInventoryTracking: Boolean?,
    val sale: Boolean,
    val isMap: Boolean?,
    val price: Double = 0.0,
    val priceUnit: String? = "",
    val isAvailable: Boolean?,
    @Json(name = "variation_id")
    val variationId: String? = "",
    val isPurchasable: Boolean?,
    val discountValue: Double? = 0.0,
    val originalPrice: Double? = 0.0,
    val stockLevelStatus: String? = "",
    val pickupAvailableFlag: Boolean?,
    val discountSalePriceValue: Double? = 0.0,
    val criteoOnViewBeacon: String = "",
    val criteoOnClickBeacon: String = ""
)
