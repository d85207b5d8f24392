/*
 * Pairs a fee amount with a store string, both required, for Moshi to map from JSON.
 */
package com.selrinex.mobile.featureflag.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BunchaItem(
    @Json(name = "fee")
    val fee: Double,
    @Json(name = "store")
    val store: String,
)
