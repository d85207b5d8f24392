/*
 * Carries a card's name, token, issuing state and cardholder names as JSON through a generated
 * Moshi adapter; only name may be left out, and it then defaults to null.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AddAccountWicCardRequest(
  @Json(name = "name")
  val name: String? = null,
  @Json(name = "token")
  val token: String,
  @Json(name = "issuingState")
  val issuingState: String,
  @Json(name = "cardholderFirstName")
  val cardholderFirstName: String,
  @Json(name = "cardholderLastName")
  val cardholderLastName: String,
)
