/*
 * Holds one fuel price entry mapped from PascalCase JSON keys by the adapter @JsonClass requests;
 * absent keys keep the constructor defaults.
 */
package com.selrinex.mobile.storeinfo.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FuelPrices(
  @Json(name = "FuelType")
  public var fuelType: FuelTypes? = null,
  @Json(name = "FuelPrice")
  public var fuelPrice: Double = 0.0,
  @Json(name = "PriceEffectiveDate")
  public val priceEffectiveDate: String? = ""
)
