/*
 * Carries an optional notes string under the JSON key notes, with the property marked
 * SerializedNulls.
 */
package com.selrinex.mobile.cart.model.hybris

import com.selrinex.mobile.core.util.moshi.SerializedNulls
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubstitutionNotesRequest(
  @SerializedNulls
  @Json(name = "notes")
  val notes: String?,
)
