/*
 * Holds an item name and a requested quantity read from JSON, and both are required because
 * neither has a default.
 */
package com.selrinex.mobile.shoppinglist.teacherlists.service.response.supplies

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnavailableItemsResponse(
    @Json(name = "item_name")
    val itemName : String,
    @Json(name = "quantity_requested")
    val quantityRequested : Int,
)
