/*
 * Request body wrapping ShoppingListItemWireModel entries under JSON key listItems. The secondary
 * constructor builds a one-element list from a single item, and the default is empty.
 */
package com.selrinex.mobile.shoppinglist.service.requests

import com.selrinex.mobile.shoppinglist.service.models.ShoppingListItemWireModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShoppingListAddItemRequest (
    @Json(name = "listItems")
    val listItems: List<ShoppingListItemWireModel> = emptyList()
) {
    // Secondary constructor for single item
    constructor(item: ShoppingListItemWireModel) : this(listOf(item))
}
