/*
 * Holds a store's id and name as read from JSON; a missing storeId becomes 0 and a missing name
 * becomes null.
 */
package com.selrinex.mobile.subscription.service.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class StoreInfoResponseJson(
  @Json(name = "storeId") public val storeId: Int = 0,
  @Json(name = "storeName") public val storeName: String? = null,
)
