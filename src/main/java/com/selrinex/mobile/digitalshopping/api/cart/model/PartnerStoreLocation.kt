/*
 * Maps a partner store entry whose JSON keys differ from the property names, such as
 * retailer_location_id mapping to storeId.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartnerStoreLocation(

  @Json(name = "id")
  val partnerStoreId: Int,

  @Json(name = "retailer_location_id")
  val storeId: String,

  @Json(name = "estimated_drive_time")
  val estimatedTimeToDeliver: Int
)
