package com.selrinex.mobile.shoppinglist.service.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing listItemIds key deserializes to an empty list; an explicit null is rejected.
 */
@JsonClass(generateAdapter = true)
data class ReorderShoppingListRequest(
    @Json(
        name = "listItemIds",
    )
    val listItemIds: List<String> = emptyList(),
)
