/*
 * Holds an address for create or update as JSON through a generated Moshi adapter. Leaving out
 * streetAddressLine2 gives null and leaving out isPrimary gives false. name and the contact names
 * may be null but have no default, so each must still be passed.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AddOrUpdateAccountAddressRequest(
  @Json(name = "name")
  val name: String?,
  @Json(name = "contactFirstName")
  val contactFirstName: String?,
  @Json(name = "contactLastName")
  val contactLastName: String?,
  @Json(name = "streetAddressLine1")
  val streetAddressLine1: String,
  @Json(name = "streetAddressLine2")
  val streetAddressLine2: String? = null,
  @Json(name = "city")
  val city: String,
  @Json(name = "state")
  val state: String,
  @Json(name = "zip")
  val zip: String,
  @Json(name = "isPrimary")
  val isPrimary: Boolean = false,
)
