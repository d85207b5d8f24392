package com.selrinex.mobile.shoppinglist.service.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One row of the favorites list as the list service sends and takes it; [favorite] tells whether
 * the item is on the shopping list too.
 */
@JsonClass(generateAdapter = true)
data class FavoriteListItemWireModel(
    @Json(name = "listItemId") val listItemId: Long = 0L,
    @Json(name = "listItemTypeId") val listItemTypeId: Int = 0,
    @Json(name = "itemDisplayOrder") val itemDisplayOrder: Int = 0,
    @Json(name = "itemPartNumber") val itemPartNumber: String? = null,
    @Json(name = "itemDescription") val itemDescription: String? = null,
    @Json(name = "favorite") val favorite: Boolean = false
)
