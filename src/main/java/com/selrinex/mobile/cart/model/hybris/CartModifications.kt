package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents all cart modifications represented in a cart
 */
@JsonClass(generateAdapter = true)
data class CartModifications(
    @Json(name = "cartModifications") val cartModifications: List<CartModification> = emptyList()
)
