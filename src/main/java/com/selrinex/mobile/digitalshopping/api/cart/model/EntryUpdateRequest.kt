/*
 * Holds a fractional quantity and a ProductIdentity under the JSON keys quantity and product;
 * @JsonClass makes Moshi use EntryUpdateRequestJsonAdapter.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class EntryUpdateRequest(
    @Json(name = "quantity") val quantity: Double,
    @Json(name = "product") val product: ProductIdentity,
)
