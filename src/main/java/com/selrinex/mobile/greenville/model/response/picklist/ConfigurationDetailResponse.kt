/*
 * Wraps the pick list, which must arrive under the JSON key pickList since it has no default.
 */
package com.selrinex.mobile.greenville.model.response.picklist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigurationDetailResponse(
    @Json(name = "pickList")
    val pickList: PickListItemListResponse
)
