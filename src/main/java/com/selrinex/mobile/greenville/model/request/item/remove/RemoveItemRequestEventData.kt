/*
 * Event data for removing items: remoteIds is sent under the key "lineNumbers", and reasonCode is
 * "0" unless a caller or the JSON sets it.
 */
package com.selrinex.mobile.greenville.model.request.item.remove

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveItemRequestEventData(
    @Json(name = "lineNumbers") val remoteIds: List<Int>,
    @Json(name = "reasonCode") val reasonCode: String = "0"
)
