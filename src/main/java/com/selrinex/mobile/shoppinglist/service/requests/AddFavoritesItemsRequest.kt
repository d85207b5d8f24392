/*
 * Holds a list of favorite list item wire models sent as one JSON request, with a secondary
 * constructor that wraps a single item.
 */
package com.selrinex.mobile.shoppinglist.service.requests

import com.selrinex.mobile.shoppinglist.service.models.FavoriteListItemWireModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request:
 * {
 *     "favoriteListItems": [FavoriteListItemWireModel]
 * }
 */
@JsonClass(generateAdapter = true)
data class AddFavoritesItemsRequest(
    @Json(name = "favoriteListItems")
    val favoriteListItems: List<FavoriteListItemWireModel> = emptyList()
) {
    constructor(item: FavoriteListItemWireModel) : this(listOf(item))
}
