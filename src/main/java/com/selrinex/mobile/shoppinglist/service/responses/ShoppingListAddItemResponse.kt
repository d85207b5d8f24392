/*
 * Holds the reassignable updateConfirmations list of shopping-list item wire models; an absent key
 * gives an empty list.
 */
package com.selrinex.mobile.shoppinglist.service.responses

import com.selrinex.mobile.shoppinglist.service.models.ShoppingListItemWireModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShoppingListAddItemResponse(
    @Json(name = "updateConfirmations")
    var updateConfirmations: List<ShoppingListItemWireModel> = listOf()
)
