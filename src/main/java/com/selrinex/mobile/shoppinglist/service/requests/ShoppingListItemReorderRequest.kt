package com.selrinex.mobile.shoppinglist.service.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShoppingListItemReorderRequest(
    @Json(name = "itemId") val itemId: Long,
    @Json(name = "listItemPositionId") val itemBelowId: Long
)
