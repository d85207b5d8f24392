/*
 * Holds a requested quantity, an optional item name that defaults to null, and a required product,
 * each read from its own JSON key.
 */
package com.selrinex.mobile.shoppinglist.teacherlists.service.response.supplies

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableItemsResponse(
    @Json(name = "quantity_requested")
    val quantityRequested : Int,
    @Json(name = "item_name")
    val itemName: String? = null,
    @Json(name = "product")
    val product: ItemResponse,
)
