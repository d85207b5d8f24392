/*
 * Holds the reassignable favoriteListItems list read from JSON; when the key is absent it defaults
 * to an empty list.
 */
package com.selrinex.mobile.shoppinglist.service.responses

import com.selrinex.mobile.shoppinglist.service.models.FavoriteListItemWireModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetFavoritesListResponse(
  @Json(name = "favoriteListItems")
  var favoriteListItems: List<FavoriteListItemWireModel> = listOf()
)
