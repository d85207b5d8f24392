/*
 * Defines a Moshi-serialized request body that lists favorite list items, each by id and optional
 * part number, to add to a shopping list; generated adapters read and write it.
 */
package com.selrinex.mobile.shoppinglist.service.requests

import com.selrinex.mobile.shoppinglist.service.models.FavoriteListItemWireModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request:
 * {
 *  "listItems": [{
 *      "listItemId": NUMBER,
 *      "itemPartNumber": STRING
 *  }]
 * }
 */
@JsonClass(generateAdapter = true)
data class AddFavoriteItemsToShoppingListRequest(
    @Json(name = "listItems")
    val listItems: List<AddItemInfo> = emptyList()
) {
    @JsonClass(generateAdapter = true)
    data class AddItemInfo(
        @Json(name = "listItemId")
        val listItemId: Long,
        @Json(name = "itemPartNumber")
        val itemPartNumber: String? = null
    )

    companion object {
        /**
         * Maps each wire model to one AddItemInfo in the same order, keeping only its id and part
         * number; an empty input gives an empty listItems.
         */
        fun fromFavoriteListItems(
            favoriteListItems: List<FavoriteListItemWireModel>
        ): AddFavoriteItemsToShoppingListRequest = AddFavoriteItemsToShoppingListRequest(
            listItems = favoriteListItems.map { AddItemInfo(it.listItemId, it.itemPartNumber) }
        )
    }
}
