/*
 * Request body holding an optional contact email and phone, both null by default and mapped to
 * JSON keys of the same names.
 */
package com.selrinex.mobile.subscription.service.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ContactInfoRequestJson(
  @Json(name = "contactEmail") public val contactEmail: String? = null,
  @Json(name = "contactPhone") public val contactPhone: String? = null,
)
