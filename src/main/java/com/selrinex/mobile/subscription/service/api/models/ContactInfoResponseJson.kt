/*
 * Response body carrying the contact email and phone, each optional and null when the JSON leaves
 * it out.
 */
package com.selrinex.mobile.subscription.service.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ContactInfoResponseJson(
  @Json(name = "contactEmail") public val contactEmail: String? = null,
  @Json(name = "contactPhone") public val contactPhone: String? = null,
)
