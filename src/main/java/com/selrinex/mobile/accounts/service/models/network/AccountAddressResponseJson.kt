/*
 * Holds one account address read from JSON under the exact key names given. A missing
 * streetAddressLine2 becomes null, and missing isPrimary or isVerified become false, while the
 * other fields have no default.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AccountAddressResponseJson(
  @Json(name = "accountAddressId") val accountAddressId: Int,
  @Json(name = "name") val name: String?,
  @Json(name = "contactFirstName") val contactFirstName: String?,
  @Json(name = "contactLastName") val contactLastName: String?,
  @Json(name = "streetAddressLine1") val streetAddressLine1: String,
  @Json(name = "streetAddressLine2") val streetAddressLine2: String? = null,
  @Json(name = "city") val city: String,
  @Json(name = "state") val state: String,
  @Json(name = "zip") val zip: String,
  @Json(name = "isPrimary") val isPrimary: Boolean = false,
  @Json(name = "isVerified") val isVerified: Boolean = false,
)
