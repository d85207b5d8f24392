/*
 * Request body whose single required key, "entries", holds the list of entry updates.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchEntryUpdateRequest(@Json(name = "entries") val entries: List<MultiEntryUpdateRequest>)
