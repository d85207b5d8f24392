/*
 * A data class for loyalty-card fields decoded from JSON. Every field is nullable and defaults to
 * null, so any key may be absent, and the JSON key "name" fills accountName.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AndroidPayLoyaltyCardInfoResponseJson(
  @Json(name = "barcodeType") public val barcodeType: String? = null,
  @Json(name = "barcodeValue") public val barcodeValue: String? = null,
  @Json(name = "accountID") public val accountID: String? = null,
  @Json(name = "name") public val accountName: String? = null,
  @Json(name = "objectID") public val objectID: String? = null,
  @Json(name = "classID") public val classID: String? = null,
  @Json(name = "issuerName") public val issuerName: String? = null,
  @Json(name = "programName") public val programName: String? = null
)
