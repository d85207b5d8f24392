package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * List of [CartModification] results.
 */
@JsonClass(generateAdapter = true)
data class CartModifications(
    @Json(name = "cartModifications") val cartModifications: List<CartModification> = emptyList()
)
