/*
 * Moshi model pairing a partnerEligibility string with a facilityId; both are required and
 * non-null.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryPartner(
  @Json(name = "partnerEligibility")
  val partnerEligibility: String,
  @Json(name = "facilityId")
  val facilityId: String,
)
