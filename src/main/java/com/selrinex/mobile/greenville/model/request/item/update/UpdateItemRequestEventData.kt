/*
 * Carries an item update's line and amount; remoteId travels under the JSON key lineNumber, and
 * the other fields go under their own names.
 */
package com.selrinex.mobile.greenville.model.request.item.update

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateItemRequestEventData(
    @Json(name = "lineNumber")
    val remoteId: Int,
    @Json(name = "quantityWeight")
    val quantityWeight: Double,
    @Json(name = "unitEntryType")
    val unitEntryType: String,
)
