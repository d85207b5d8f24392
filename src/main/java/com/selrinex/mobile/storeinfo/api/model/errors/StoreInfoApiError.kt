package com.selrinex.mobile.storeinfo.api.model.errors

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data structure for the details of an API error.
 *
 * @param message A message describing the error.
 * @param type The type of error.
 * @param reason The reason for the error.
 * @param subject If validation caused the error, this is the subject of the error.
 * @param subjectType If validation caused the error, this is the type of the subject.
 * @param statusCode If provided this is the HTTP status code for the error.
 */
@JsonClass(generateAdapter = true)
data class StoreInfoApiError(
  @Json(name = "message") override val message: String,
  @Json(name = "type") val type: String = "UnspecifiedError",
  @Json(name = "reason") val reason: String? = null,
  @Json(name = "subject") val subject: String? = null,
  @Json(name = "subjectType") val subjectType: String? = null,
  @Json(name = "statusCode") val statusCode: Int? = null
) : ApiError
