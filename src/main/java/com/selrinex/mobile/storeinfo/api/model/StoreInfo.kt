/*
 * Wraps the list of stores read from the JSON key "store".
 */
package com.selrinex.mobile.storeinfo.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreInfo(
    @Json(name = "store") val stores: List<Store> = listOf(),
)
