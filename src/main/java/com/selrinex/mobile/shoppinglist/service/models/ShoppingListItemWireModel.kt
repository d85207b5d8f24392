package com.selrinex.mobile.shoppinglist.service.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One row of the shopping list as the list service sends and takes it.
 */
@JsonClass(generateAdapter = true)
data class ShoppingListItemWireModel(
    @Json(name = "listItemId") val listItemId: Long = 0L,
    @Json(name = "itemDescription") val itemDescription: String? = null,
    @Json(name = "quantity") val quantity: Int = 1,
    @Json(name = "itemPartNumber") val itemPartNumber: String? = null,
    @Json(name = "listItemTypeId") val listItemTypeId: Int = 0,
    @Json(name = "itemDisplayOrder") val itemDisplayOrder: Int = 0,
    @Json(name = "storeId") val storeId: Int? = null,
    @Json(name = "notes") val notes: String? = null,
    @Json(name = "isComplete") val isComplete: Boolean = false,
    @Json(name = "isFavorite") val isFavorite: Boolean = false,
    @Json(name = "listingId") val listingId: String? = null,
    @Json(name = "promotionStart") val promotionStart: String? = null,
    @Json(name = "promotionEnd") val promotionEnd: String? = null,
    @Json(name = "couponId") val couponId: Long? = null
)
