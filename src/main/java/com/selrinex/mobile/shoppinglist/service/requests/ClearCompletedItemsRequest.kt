/*
 * Holds one boolean onlyCompleted flag for a Moshi-serialized request; the flag defaults to true.
 */
package com.selrinex.mobile.shoppinglist.service.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClearCompletedItemsRequest(
    @Json(name = "onlyCompleted")
    val onlyCompleted: Boolean = true
)
