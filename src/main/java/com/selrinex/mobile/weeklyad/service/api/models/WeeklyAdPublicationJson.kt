/*
 * Describes one weekly ad publication as Moshi maps it. The JSON keys noOfPages, vehicleName and
 * PdfURL fill properties with different names. weeklyAdsName may be null, and thumbnailImageUrl
 * defaults to null when its key is absent.
 */
package com.selrinex.mobile.weeklyad.service.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class WeeklyAdPublicationJson(
  @Json(name = "vehicleId")
  val vehicleId: String,
  @Json(name = "noOfPages")
  val numberOfPages: Int,
  @Json(name = "totalPagesHeight")
  val totalPagesHeight: Int,
  @Json(name = "vehicleName")
  val weeklyAdsName: String?,
  @Json(name = "PdfURL")
  val pdfURL: String,
  @Json(name = "validFrom")
  val validFrom: String,
  @Json(name = "validTo")
  val validTo: String,
  @Json(name = "availableFrom")
  val availableFrom: String,
  @Json(name = "availableTo")
  val availableTo: String,
  @Json(name = "thumbnailImageUrl")
  val thumbnailImageUrl: String? = null
)
