/*
 * Models a store search reply, whose JSON "store" array becomes storeList.
 */
package com.selrinex.mobile.instoreshopping.service.store.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchStoresResponse(
    @Json(name = "store")
    val storeList: List<StoreDetailsItemResponse>,
)
