/*
 * Carries a shopping list's id, name, type id, total count and items from JSON; every property has
 * a default, so absent keys leave 0 or null.
 */
package com.selrinex.mobile.shoppinglist.service.responses

import com.selrinex.mobile.shoppinglist.service.models.ShoppingListItemWireModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetShoppingListResponse(
    @Json(name = "listId")
    var listId: Long = 0L,
    @Json(name = "listName")
    var listName: String? = null,
    @Json(name = "listTypeId")
    var listTypeId: Int = 0,
    @Json(name = "totalCount")
    var totalCount: Int = 0,
    @Json(name = "listItems")
    var listItems: List<ShoppingListItemWireModel>? = null
)
