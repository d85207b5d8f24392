/*
 * Event data for adding an item: barcode text, a unit entry type, a numeric quantityWeight and a
 * correlation id, all required and non-null.
 */
package com.selrinex.mobile.greenville.model.request.item.add

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AddItemRequestEventData(
  @Json(name = "barcodeData")
  val barcodeData: String,

  @Json(name = "unitEntryType")
  val unitEntryType: String,

  @Json(name = "quantityWeight")
  val quantityWeight: Double,

  @Json(name = "correlationId")
  val correlationId: String,
)
