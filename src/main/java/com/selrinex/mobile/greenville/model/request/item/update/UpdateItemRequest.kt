/*
 * Holds the item-update request that Moshi turns into a JSON object with type, header and
 * eventData keys, eventData carrying the line change.
 */
package com.selrinex.mobile.greenville.model.request.item.update

import com.selrinex.mobile.greenville.model.request.item.add.AddItemRequestHeader
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateItemRequest(
    @Json(name = "type")
    val type: String,
    @Json(name = "header")
    val header: AddItemRequestHeader,
    @Json(name = "eventData")
    val eventData: UpdateItemRequestEventData,
)
