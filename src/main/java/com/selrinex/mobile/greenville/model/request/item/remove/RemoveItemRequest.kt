/*
 * Top-level remove-item request that Moshi serializes as an object with "type", "header" and
 * "eventData" keys; the header is a RemoveItemRequestHeader.
 */
package com.selrinex.mobile.greenville.model.request.item.remove

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveItemRequest(
    @Json(name = "type") val type: String,
    @Json(name = "header") val header: RemoveItemRequestHeader,
    @Json(name = "eventData") val eventData: RemoveItemRequestEventData
)
