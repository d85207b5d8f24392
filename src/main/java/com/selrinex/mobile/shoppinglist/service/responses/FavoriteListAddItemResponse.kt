/*
 * Wraps the updateConfirmations list of favorite-item wire models read from JSON; an absent key
 * gives an empty list.
 */
package com.selrinex.mobile.shoppinglist.service.responses

import com.selrinex.mobile.shoppinglist.service.models.FavoriteListItemWireModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteListAddItemResponse(
  @Json(name = "updateConfirmations")
  val updateConfirmations: List<FavoriteListItemWireModel> = listOf()
)
