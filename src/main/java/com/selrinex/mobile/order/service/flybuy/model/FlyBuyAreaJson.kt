/*
 * Moshi model for one FlyBuy area; each field has a default, used when its JSON key is absent.
 */
package com.selrinex.mobile.order.service.flybuy.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FlyBuyAreaJson(
  @Json(name = "area_id")
  public val areaId: Long = 0,
  @Json(name = "area_name")
  public val areaName: String = "Pickup Parking",
  @Json(name = "probability")
  public val probability: Double = 0.0
)
