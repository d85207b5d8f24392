/*
 * Holds an optional description and restriction type, both defaulting to null; Moshi code
 * generation builds its JSON adapter.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionRestriction(
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "restrictionType")
    val restrictionType: String? = null
)
