/*
 * Holds one picklist group, reading the JSON array "plus" into pluList.
 */
package com.selrinex.mobile.greenville.model.response.picklist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PicklistGroupResponse (
    @Json(name = "plus") val pluList: List<String>
)
