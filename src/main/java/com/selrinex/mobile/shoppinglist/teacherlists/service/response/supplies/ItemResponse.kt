/*
 * Pairs a ResultData record, read from the data key, with a product name taken from the value key.
 */
package com.selrinex.mobile.shoppinglist.teacherlists.service.response.supplies

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import io.constructor.data.model.common.ResultData

@JsonClass(generateAdapter = true)
data class ItemResponse(
    @Json(name = "data")
    val data: ResultData,
    @Json(name = "value")
    val productName: String,
)
