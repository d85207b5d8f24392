/*
 * Models a picklist reply decoded by Moshi: a sync flag, the item list and the group list, all
 * required and non-null.
 */
package com.selrinex.mobile.greenville.model.response.picklist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickListItemListResponse (
    @Json(name = "isSyncRequired") val isSyncRequired: Boolean,
    @Json(name = "items") val items: List<PicklistItemResponse>,
    @Json(name = "groups") val groups: List<PicklistGroupResponse>
)
