/*
 * Moshi-mapped line item holding a product id, its id type, a fractional quantity and a nullable
 * alcohol flag that is false when absent from JSON.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LineItem(
    @Json(name = "retailerProductId")
    val retailerProductId: String,
    @Json(name = "retailerProductIdType")
    val retailerProductIdType: String,
    @Json(name = "quantity")
    val quantity: Double,
    @Json(name = "isAlcohol")
    val isAlcohol: Boolean? = false,

)
