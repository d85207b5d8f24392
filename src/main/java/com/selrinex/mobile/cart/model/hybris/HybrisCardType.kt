/*
 * Pairs a required code string with a required name string.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisCardType(
    @Json(name = "code") val code: String,
    @Json(name = "name") val name: String
)
