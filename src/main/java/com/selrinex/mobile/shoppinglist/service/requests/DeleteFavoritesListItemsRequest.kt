/*
 * Request body carrying a list of Long item ids under the JSON key listItemIds, empty by default.
 */
package com.selrinex.mobile.shoppinglist.service.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteFavoritesListItemsRequest(
    @Json(
        name = "listItemIds",
    )
    val listItemIds: List<Long> = emptyList(),
)
