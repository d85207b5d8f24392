/*
 * Holds the fields of a payment JSON response. Every property is nullable and defaults to null, so
 * any key the response omits reads back as null. The two remaining-balance fields parse as
 * integers, and all other fields are strings.
 */
package com.selrinex.mobile.selrinex.activity.checkout.payment.ebt.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EbtAcculynkResponse(
  @Json(name = "approvalCode") val approvalCode: String? = null,
  @Json(name = "tranId") val tranId: String? = null,
  @Json(name = "network") val network: String? = null,
  @Json(name = "cvn") val cvn: String? = null,
  @Json(name = "remainingBalanceCash") val remainingBalanceCash: Int? = null,
  @Json(name = "cashCurrencyCode") val cashCurrencyCode: String? = null,
  @Json(name = "remainingBalanceSNAP") val remainingBalanceSNAP: Int? = null,
  @Json(name = "snapCurrencyCode") val snapCurrencyCode: String? = null,
  @Json(name = "responseCode") val responseCode: String? = null,
  @Json(name = "errorCode") val errorCode: String? = null,
  @Json(name = "errorMessage") val errorMessage: String? = null,
  @Json(name = "token") val token: String? = null
)
